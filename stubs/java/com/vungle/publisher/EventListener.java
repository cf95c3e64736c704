/*
 * Stand-in for Vungle's event listener (the video ad service is not rebuilt here).
 */
package com.vungle.publisher;

public interface EventListener {
    void onAdStart();

    void onAdUnavailable(String reason);

    void onAdEnd(boolean wasCallToActionClicked);

    void onAdPlayableChanged(boolean isAdPlayable);

    void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);
}
