/*
 * When a survey arrives, queues SurveyAvailableNotifier on the GL thread so the engine learns a
 * survey can be opened. The boolean and int arguments are not used.
 */
package com.solnetra.hatchspin;

import android.util.Log;

import com.pollfish.interfaces.PollfishSurveyReceivedListener;

class SurveyReceivedListener implements PollfishSurveyReceivedListener {
    final AppActivity activity;

    SurveyReceivedListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPollfishSurveyReceived(boolean b, int i) {
        Log.d("hatchlog", "pollfish: survey is available");
        activity.runOnGLThread(new SurveyAvailableNotifier(this));
    }
}
