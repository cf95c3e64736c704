/*
 * Queued by FacebookLoginCallback's a(Throwable) overload; when run, it passes false to
 * facebookNotifySignedIn on the activity.
 */
package com.solnetra.hatchspin;

class FacebookSignInThrowableTask implements Runnable {
    final FacebookLoginCallback callback;

    FacebookSignInThrowableTask(FacebookLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.task.activity.facebookNotifySignedIn(false);
    }
}
