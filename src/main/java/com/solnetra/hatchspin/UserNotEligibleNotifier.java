/*
 * Treats ineligibility like a finished survey: on the GL thread it reports completion to the
 * engine, then marks surveys unavailable.
 */
package com.solnetra.hatchspin;

class UserNotEligibleNotifier implements Runnable {
    final UserNotEligibleListener parent;

    UserNotEligibleNotifier(UserNotEligibleListener parent) {
        this.parent = parent;
    }

    public void run() {
        parent.activity.pollfishNotifySurveyCompleted();
        parent.activity.pollfishNotifySurveyAvailability(false);
    }
}
