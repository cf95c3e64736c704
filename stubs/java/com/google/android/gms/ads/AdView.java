/*
 * Stand-in for AdMob's banner view (the ad service is not rebuilt here): an empty view; a load
 * request is logged under the tag "admob" and no ad arrives.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {}

    public void loadAd(AdRequest request) {
        Log.i("admob", "banner " + adUnitId + " load requested");
    }
}
