/*
 * Runs on the GL thread after SurveyReceivedListener fires and tells the engine that a survey is
 * available.
 */
package com.solnetra.hatchspin;

class SurveyAvailableNotifier implements Runnable {
    final SurveyReceivedListener parent;

    SurveyAvailableNotifier(SurveyReceivedListener parent) {
        this.parent = parent;
    }

    public void run() {
        parent.activity.pollfishNotifySurveyAvailability(true);
    }
}
