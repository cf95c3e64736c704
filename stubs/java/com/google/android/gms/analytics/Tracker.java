/*
 * Stand-in for a Google Analytics tracker (the analytics server is not rebuilt here): each hit
 * is logged under the tag "analytics" with its tracking id, fields and the current screen name,
 * in place of being sent.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> fields = new LinkedHashMap<>(hit);
        if (screenName != null) {
            fields.put("screen", screenName);
        }
        Log.i("analytics", trackingId + " " + fields);
    }
}
