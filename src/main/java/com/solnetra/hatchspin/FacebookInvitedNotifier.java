/*
 * Runs on the GL thread and passes the invited-user count captured by FacebookInviteListener to
 * the native facebookNotifyUsersInvited.
 */
package com.solnetra.hatchspin;

class FacebookInvitedNotifier implements Runnable {
    final FacebookInviteListener parent;
    private final int count;

    FacebookInvitedNotifier(FacebookInviteListener parent, final int count) {
        this.parent = parent;
        this.count = count;
    }

    public void run() {
        parent.parent.activity.facebookNotifyUsersInvited(count);
    }
}
