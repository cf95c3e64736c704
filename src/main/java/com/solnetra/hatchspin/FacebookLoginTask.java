/*
 * Logs a social/logged_in/init event, then passes a new FacebookLoginCallback to e.a(activity).a.
 * The callback holds this task, and through it the activity.
 */
package com.solnetra.hatchspin;

import com.b.a.a.e;

class FacebookLoginTask implements Runnable {
    final AppActivity activity;

    FacebookLoginTask(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.analyticsSendEvent("social", "logged_in", "init");
        e.a(this.activity).a(new FacebookLoginCallback(this));
    }
}
