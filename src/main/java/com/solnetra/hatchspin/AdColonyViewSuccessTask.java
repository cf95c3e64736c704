/*
 * Queued by AdColonyAdListener; when run, it tells the activity a video ad was shown, then applies
 * a score delta taken from the ad.
 */
package com.solnetra.hatchspin;

import com.jirbo.adcolony.au;

class AdColonyViewSuccessTask implements Runnable {
    final AdColonyAdListener listener;

    private final au ad;

    AdColonyViewSuccessTask(AdColonyAdListener listener, au ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        this.listener.activity.videoAdsNotifyVideoAdShown();
        // The value of ad.b() is negated, so b() returning 5 sends a delta of -5, with true as the
        // second argument.
        this.listener.activity.gameLogicSetScoreDelta(- ad.b(), true);
    }

}
