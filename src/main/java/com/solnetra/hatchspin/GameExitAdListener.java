/*
 * After the game-exit interstitial closes, requests a fresh ad into the same InterstitialAd, so it
 * can be shown again later.
 */
package com.solnetra.hatchspin;

import com.google.android.gms.ads.AdListener;

class GameExitAdListener extends AdListener {
    final AppActivity activity;

    GameExitAdListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.m_gameExitInterstitial.loadAd(activity.createAdmobAdRequest().build());
    }
}
