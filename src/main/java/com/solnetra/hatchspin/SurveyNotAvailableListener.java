/*
 * When the survey SDK reports that no survey exists, queues SurveyUnavailableNotifier on the GL
 * thread so the engine sees availability false. No analytics event is sent here.
 */
package com.solnetra.hatchspin;

import android.util.Log;

import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;

class SurveyNotAvailableListener implements PollfishSurveyNotAvailableListener {
    final AppActivity activity;

    SurveyNotAvailableListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPollfishSurveyNotAvailable() {
        Log.d("hatchlog", "pollfish: no survey available");
        activity.runOnGLThread(new SurveyUnavailableNotifier(this));
    }
}
