/*
 * Initializes FMOD with the activity as context. AppActivity.onCreate queues it on the GL thread.
 */
package com.solnetra.hatchspin;

import org.fmod.FMOD;

class FmodInitRunnable implements Runnable {
    final AppActivity activity;

    FmodInitRunnable(AppActivity activity) {
        this.activity = activity;
    }

    public void run() {
        FMOD.init(activity);
    }
}
