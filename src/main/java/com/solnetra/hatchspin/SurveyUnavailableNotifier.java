/*
 * Runs on the GL thread and tells the native side that no survey is available.
 */
package com.solnetra.hatchspin;

class SurveyUnavailableNotifier implements Runnable {
    final SurveyNotAvailableListener parent;

    SurveyUnavailableNotifier(SurveyNotAvailableListener parent) {
        this.parent = parent;
    }

    public void run() {
        parent.activity.pollfishNotifySurveyAvailability(false);
    }
}
