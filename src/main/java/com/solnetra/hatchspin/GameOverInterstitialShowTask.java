/*
 * Shows the activity's m_gameOverInterstitial only if isLoaded() returns true. Otherwise run()
 * does nothing, and the request is dropped rather than retried.
 */
package com.solnetra.hatchspin;

class GameOverInterstitialShowTask implements Runnable {
    final AppActivity activity;

    GameOverInterstitialShowTask(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.m_gameOverInterstitial.isLoaded()) {
            this.activity.m_gameOverInterstitial.show();
        }
    }
}
