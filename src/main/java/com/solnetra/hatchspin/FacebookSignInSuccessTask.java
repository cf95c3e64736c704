/*
 * Queued by FacebookLoginCallback's no-argument a(); when run, it passes true to
 * facebookNotifySignedIn on the activity.
 */
package com.solnetra.hatchspin;

class FacebookSignInSuccessTask implements Runnable {
    final FacebookLoginCallback callback;

    FacebookSignInSuccessTask(FacebookLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.task.activity.facebookNotifySignedIn(true);
    }
}
