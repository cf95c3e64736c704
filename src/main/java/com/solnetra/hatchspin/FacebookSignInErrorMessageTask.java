/*
 * Queued by FacebookLoginCallback's a(String) overload; when run, it passes false to
 * facebookNotifySignedIn on the activity.
 */
package com.solnetra.hatchspin;

class FacebookSignInErrorMessageTask implements Runnable {
    final FacebookLoginCallback callback;

    FacebookSignInErrorMessageTask(FacebookLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.task.activity.facebookNotifySignedIn(false);
    }
}
