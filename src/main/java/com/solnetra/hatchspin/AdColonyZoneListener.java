/*
 * Implements the x callback, filtering by zone: only when the reported zone id equals the
 * adcolony_v4vc_zone_id resource is the availability flag forwarded, as an
 * AdColonyV4vcAvailableTask queued through runOnGLThread.
 */
package com.solnetra.hatchspin;

import com.jirbo.adcolony.x;

class AdColonyZoneListener implements x {
    final AppActivity activity;

    AdColonyZoneListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean available, String zoneId) {
        if (zoneId.equals(this.activity.getString(R.string.adcolony_v4vc_zone_id))) {
            // Notify the game on the GL thread.
            this.activity.runOnGLThread(new AdColonyV4vcAvailableTask(this, available));
        }
    }
}
