/*
 * Stand-in for AdColony's rewarded video ad of one zone (the video ad service is not rebuilt
 * here): j() shows it, logged under the tag "adcolony", when the zone has an ad.
 */
package com.jirbo.adcolony;

import android.util.Log;

public class aq {
    private final String zoneId;

    public aq(String zoneId) {
        this.zoneId = zoneId;
    }

    public void j() {
        if (t.availableZones.contains(zoneId)) {
            Log.i("adcolony", "showing zone " + zoneId);
        }
    }
}
