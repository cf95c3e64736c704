/*
 * Keeps a static reference to the running application. It lazily creates a single analytics
 * tracker from the global_tracker XML config, which the activity and the service share.
 */
package com.solnetra.hatchspin;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class CustomApplication extends Application{

    private static CustomApplication instance = null;
    private Tracker tracker = null;

    /**
     * Returns null until onCreate has run.
     */
    public static CustomApplication getInstance(){
        return instance;
    }

    /**
     * Synchronized so two concurrent callers cannot both see null and each create a tracker.
     */
    public synchronized Tracker getTracker() {
        if(tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }


    @Override
    public void onCreate(){
        super.onCreate();
        instance = this;
    }
}
