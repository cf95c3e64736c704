/*
 * Carries the playable flag from VungleEventListener.onAdPlayableChanged and, when run, passes it
 * to the activity's videoAdsNotifyVungleAvailable through the listener.
 */
package com.solnetra.hatchspin;

class VungleAvailableTask implements Runnable {
    final VungleEventListener listener;

    private final boolean available;

    VungleAvailableTask(VungleEventListener listener, boolean available) {
        this.listener = listener;
        this.available = available;
    }

    @Override
    public void run() {
        this.listener.activity.videoAdsNotifyVungleAvailable(this.available);
    }
}
