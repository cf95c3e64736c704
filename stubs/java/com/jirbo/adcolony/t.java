/*
 * Stand-in for AdColony's SDK entry point (the video ad service is not rebuilt here): no zone
 * has an ad after configuration. A test plays the network's side with setZoneAvailable and
 * reward, each through the listener the app added.
 */
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class t {
    static final Set<String> availableZones = new HashSet<>();
    private static x availabilityListener;
    private static at rewardListener;

    public static void a(Activity activity, String clientOptions, String appId, String... zoneIds) {
        availableZones.clear();
    }

    public static void a(x listener) {
        availabilityListener = listener;
    }

    public static void a(at listener) {
        rewardListener = listener;
    }

    /** Pauses the SDK along with the activity. */
    public static void c() {}

    public static void setZoneAvailable(String zoneId, boolean available) {
        if (available) {
            availableZones.add(zoneId);
        } else {
            availableZones.remove(zoneId);
        }
        availabilityListener.a(available, zoneId);
    }

    /** The viewer finished a shown video; success tells whether the reward was earned. */
    public static void reward(boolean success, int amount) {
        rewardListener.a(new au(success, amount));
    }
}
