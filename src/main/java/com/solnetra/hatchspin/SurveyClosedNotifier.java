/*
 * Runs on the GL thread and calls the native pollfishNotifySurveyPanelClosed on behalf of
 * SurveyClosedListener.
 */
package com.solnetra.hatchspin;

class SurveyClosedNotifier implements Runnable {
    final SurveyClosedListener parent;

    SurveyClosedNotifier(SurveyClosedListener parent) {
        this.parent = parent;
    }

    public void run() {
        parent.activity.pollfishNotifySurveyPanelClosed();
    }
}
