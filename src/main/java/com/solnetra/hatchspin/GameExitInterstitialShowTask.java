/*
 * Shows the activity's m_gameExitInterstitial only if isLoaded() returns true. Otherwise run()
 * does nothing, and the request is dropped rather than retried.
 */
package com.solnetra.hatchspin;

class GameExitInterstitialShowTask implements Runnable {
    final AppActivity activity;

    GameExitInterstitialShowTask(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.m_gameExitInterstitial.isLoaded()) {
            this.activity.m_gameExitInterstitial.show();
        }
    }
}
