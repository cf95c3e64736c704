/*
 * Logs an ads/vungle/show analytics event before calling playAd on the activity's m_vunglePub.
 */
package com.solnetra.hatchspin;

class VunglePlayTask implements Runnable {
    final AppActivity activity;

    VunglePlayTask(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.analyticsSendEvent("ads", "vungle", "show");
        this.activity.m_vunglePub.playAd();
    }
}
