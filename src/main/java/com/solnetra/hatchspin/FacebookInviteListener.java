/*
 * When the callback carrying a list of invited ids fires, logs how many there are and passes the
 * count to the native facebookNotifyUsersInvited on the GL thread. The other three callbacks do
 * nothing.
 */
package com.solnetra.hatchspin;

import java.util.List;

class FacebookInviteListener implements com.b.a.a.b.b_2 {

    final FacebookInviteTask parent;

    FacebookInviteListener(FacebookInviteTask parent) {
        this.parent = parent;
    }

    @Override
    public void a(List<String> invitedIds, String s) {
        // An empty list still reports 0 to analytics and to the engine.
        final int size = invitedIds.size();
        parent.activity.analyticsSendEventWithValue("social", "invite_friends", "init", size);
        parent.activity.runOnGLThread(new FacebookInvitedNotifier(this, size));
    }

    @Override
    public void a() {}

    @Override
    public void a(Throwable throwable) {}

    @Override
    public void a(String s) {}
}
