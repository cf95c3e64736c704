/*
 * Carries the availability flag captured by AdColonyZoneListener and, when run, hands it to the
 * activity's videoAdsNotifyV4VCAvailable through the listener's activity reference.
 */
package com.solnetra.hatchspin;

class AdColonyV4vcAvailableTask implements Runnable {
    final AdColonyZoneListener listener;

    private final boolean available;

    AdColonyV4vcAvailableTask(AdColonyZoneListener listener, boolean available) {
        this.listener = listener;
        this.available = available;
    }

    @Override
    public void run() {
        this.listener.activity.videoAdsNotifyV4VCAvailable(available);
    }

}
