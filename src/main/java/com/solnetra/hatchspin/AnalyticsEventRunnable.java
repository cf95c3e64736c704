/*
 * Sends one analytics event hit on whatever thread runs it. The category, action and label are
 * captured at construction, and AppActivity.analyticsSendEvent posts it to the UI thread.
 */
package com.solnetra.hatchspin;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;

class AnalyticsEventRunnable implements Runnable {
    final AppActivity activity;
    private final String category;
    private final String action;
    private final String label;

    AnalyticsEventRunnable(AppActivity activity_, String category_, String action_, String label_) {
        activity = activity_;
        category = category_;
        action = action_;
        label = label_;
    }

    public void run() {
        Log.i("hatchlog", String.format("analytics event category %s, action %s, label %s", category, action, label));
        // Uses the application-wide tracker, so CustomApplication.onCreate must already have run.
        CustomApplication.getInstance().getTracker().send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }
}
