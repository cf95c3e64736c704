/*
 * When a survey is completed, logs a complete analytics event and queues SurveyCompletedNotifier
 * on the GL thread. The callback's boolean and int arguments are not used.
 */
package com.solnetra.hatchspin;

import android.util.Log;

import com.pollfish.interfaces.PollfishSurveyCompletedListener;

class SurveyCompletedListener implements PollfishSurveyCompletedListener {
    final AppActivity activity;

    SurveyCompletedListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPollfishSurveyCompleted(boolean b, int i) {
        Log.d("hatchlog", "pollfish: survey completed");
        activity.analyticsSendEvent("pollfish", "survey", "complete");
        activity.runOnGLThread(new SurveyCompletedNotifier(this));
    }
}
