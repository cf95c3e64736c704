/*
 * Captures one analytics event's category, action, label and integer value at construction and,
 * when run, builds a HitBuilders event from them and sends it through the tracker from
 * CustomApplication.getInstance(). Because every field is final, each task sends exactly the
 * values it was built with, whenever it runs.
 */
package com.solnetra.hatchspin;

import com.google.android.gms.analytics.HitBuilders;

class AnalyticsEventTask implements Runnable {
    final AppActivity activity;

    private final String category;
    private final String action;
    private final String label;
    private final int value;

    AnalyticsEventTask(AppActivity activity, String category, String action, String label, int value) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    @Override
    public void run() {
        // Send an analytics hit.
        CustomApplication.getInstance().getTracker().send(new HitBuilders.EventBuilder().
                setCategory(category).
                setAction(action).
                setLabel(label).
                setValue(value).build());
    }
}
