/*
 * Queued by FacebookLoginCallback's a(b_2) overload; when run, it passes false to
 * facebookNotifySignedIn on the activity.
 */
package com.solnetra.hatchspin;

class FacebookSignInResponseErrorTask implements Runnable {
    final FacebookLoginCallback callback;

    FacebookSignInResponseErrorTask(FacebookLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.task.activity.facebookNotifySignedIn(false);
    }
}
