package com.solnetra.hatchspin;

/**
 * Queued by VungleEventListener after a completed view; when run, it calls
 * videoAdsNotifyVideoAdShown. Unlike the AdColony path, it applies no score delta.
 */
class VungleVideoShownTask implements Runnable {
    final VungleEventListener listener;

    VungleVideoShownTask(VungleEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.videoAdsNotifyVideoAdShown();
    }
}
