/*
 * Run on the UI thread by pollfishOpenSurvey. Logs a survey-open analytics event, then shows the
 * panel that pollfishInit hid.
 */
package com.solnetra.hatchspin;

import android.util.Log;

import com.pollfish.main.PollFish;

class ShowSurveyRunnable implements Runnable {
    final AppActivity activity;

    ShowSurveyRunnable(AppActivity activity_) {
        activity = activity_;
    }

    public void run() {
        Log.d("hatchlog", "pollfish: showing survey panel");
        activity.analyticsSendEvent("pollfish", "survey", "open");
        PollFish.show();
    }
}
