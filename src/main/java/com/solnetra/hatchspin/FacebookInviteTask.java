/*
 * Logs a social/invite_friends/init event, then calls e.a(activity).a with the fb_invite_msg
 * string, a FacebookInviteListener built from this task, and null.
 */
package com.solnetra.hatchspin;

import com.b.a.a.e;

class FacebookInviteTask implements Runnable {
    final AppActivity activity;

    FacebookInviteTask(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.analyticsSendEvent("social", "invite_friends", "init");
        e.a(this.activity).a(this.activity.getString(R.string.fb_invite_msg), new FacebookInviteListener(this), null);
    }
}
