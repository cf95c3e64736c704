/*
 * After the game-over interstitial closes, requests a fresh ad into the same InterstitialAd, so it
 * can be shown again later.
 */
package com.solnetra.hatchspin;

import com.google.android.gms.ads.AdListener;

class GameOverAdListener extends AdListener {
    final AppActivity activity;

    GameOverAdListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.m_gameOverInterstitial.loadAd(activity.createAdmobAdRequest().build());
    }
}
