package com.solnetra.hatchspin;

import com.vungle.publisher.EventListener;

/**
 * Bridges Vungle EventListener callbacks to the game. Every playable change is forwarded as a
 * VungleAvailableTask through runOnGLThread. A video view counts only when is_completed_view is
 * true: it then logs ads/vungle/view_success and queues VungleVideoShownTask. The start,
 * unavailable and end callbacks do nothing.
 */
class VungleEventListener implements EventListener {
    final AppActivity activity;

    VungleEventListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override public void onAdStart() {}
    @Override public void onAdUnavailable(String s) {}
    @Override public void onAdEnd(boolean b) {}

    @Override
    public void onAdPlayableChanged(boolean isAdPlayable) {
        this.activity.runOnGLThread(new VungleAvailableTask(this, isAdPlayable));
    }

    @Override
    public void onVideoView(boolean is_completed_view, int watched_ms, int video_duration_ms) {
        if (is_completed_view) {
            this.activity.analyticsSendEvent("ads", "vungle", "view_success");
            this.activity.runOnGLThread(new VungleVideoShownTask(this));
        }
    }
}
