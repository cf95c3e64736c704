/*
 * Stand-in for Vungle's publisher SDK (the video ad service is not rebuilt here): nothing is
 * playable after init. A test plays the network's side with setPlayable and the viewer's with
 * finishVideo, each through the event listeners the app set.
 */
package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private EventListener[] listeners = {};
    private boolean playable;

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        playable = false;
    }

    public void setEventListeners(EventListener... listeners) {
        this.listeners = listeners;
    }

    public void onResume() {}

    public void onPause() {}

    public void playAd() {
        for (EventListener listener : listeners) {
            if (playable) {
                Log.i("vungle", "playing");
                listener.onAdStart();
            } else {
                listener.onAdUnavailable("no ad cached");
            }
        }
    }

    /** The network has cached an ad, or lost it. */
    public void setPlayable(boolean playable) {
        this.playable = playable;
        for (EventListener listener : listeners) {
            listener.onAdPlayableChanged(playable);
        }
    }

    /** The viewer leaves the playing video after watchedMillis. */
    public void finishVideo(int watchedMillis, int videoDurationMillis) {
        for (EventListener listener : listeners) {
            listener.onVideoView(watchedMillis >= videoDurationMillis, watchedMillis, videoDurationMillis);
            listener.onAdEnd(false);
        }
    }
}
