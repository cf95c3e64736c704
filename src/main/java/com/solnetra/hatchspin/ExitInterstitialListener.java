/*
 * When the exit interstitial closes, queues ExitAdClosedRunnable on the GL thread, so the game
 * exits only after the user dismisses the ad.
 */
package com.solnetra.hatchspin;

import com.google.android.gms.ads.AdListener;

class ExitInterstitialListener extends AdListener {
    final AppActivity activity;

    ExitInterstitialListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.runOnGLThread(new ExitAdClosedRunnable(this));
    }
}
