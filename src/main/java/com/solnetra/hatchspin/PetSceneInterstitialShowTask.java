/*
 * Shows the activity's m_petSceneSwitchInterstitial only if isLoaded() returns true. Otherwise
 * run() does nothing, and the request is dropped rather than retried.
 */
package com.solnetra.hatchspin;

class PetSceneInterstitialShowTask implements Runnable {
    final AppActivity activity;

    PetSceneInterstitialShowTask(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.m_petSceneSwitchInterstitial.isLoaded()) {
            this.activity.m_petSceneSwitchInterstitial.show();
        }
    }
}
