/*
 * When the user is not eligible for surveys, logs a not_eligible analytics event and queues
 * UserNotEligibleNotifier on the GL thread.
 */
package com.solnetra.hatchspin;

import android.util.Log;

import com.pollfish.interfaces.PollfishUserNotEligibleListener;

class UserNotEligibleListener implements PollfishUserNotEligibleListener {
    final AppActivity activity;

    UserNotEligibleListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserNotEligible() {
        Log.d("hatchlog", "pollfish: user not eligible");
        activity.analyticsSendEvent("pollfish", "survey", "not_eligible");
        activity.runOnGLThread(new UserNotEligibleNotifier(this));
    }
}
