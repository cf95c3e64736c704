/*
 * After the pet-scene interstitial closes, requests a fresh ad into the same InterstitialAd, so it
 * can be shown again later.
 */
package com.solnetra.hatchspin;

import com.google.android.gms.ads.AdListener;

class PetSceneAdListener extends AdListener {
    final AppActivity activity;

    PetSceneAdListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.m_petSceneSwitchInterstitial.loadAd(activity.createAdmobAdRequest().build());
    }
}
