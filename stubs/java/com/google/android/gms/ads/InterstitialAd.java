/*
 * Stand-in for AdMob's interstitial ad (the ad service is not rebuilt here): load requests and
 * shows are logged under the tag "admob". No ad arrives on its own: a test plays the network's
 * side with adLoaded() and the user's with close(), which reaches the app's listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.i("admob", "interstitial " + adUnitId + " load requested");
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A loaded ad is shown once. */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("admob", "interstitial " + adUnitId + " shown");
        }
    }

    /** The network's answer to a load request: an ad is ready. */
    public void adLoaded() {
        loaded = true;
    }

    /** The user closes the shown ad. */
    public void close() {
        adListener.onAdClosed();
    }
}
