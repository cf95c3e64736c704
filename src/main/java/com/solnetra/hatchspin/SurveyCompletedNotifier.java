/*
 * On the GL thread, reports completion to the engine first, then reports that no survey is
 * available.
 */
package com.solnetra.hatchspin;

class SurveyCompletedNotifier implements Runnable {
    final SurveyCompletedListener parent;

    SurveyCompletedNotifier(SurveyCompletedListener parent) {
        this.parent = parent;
    }

    public void run() {
        parent.activity.pollfishNotifySurveyCompleted();
        parent.activity.pollfishNotifySurveyAvailability(false);
    }
}
