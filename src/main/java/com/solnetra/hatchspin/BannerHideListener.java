package com.solnetra.hatchspin;

import android.view.View;
import android.view.animation.Animation;

/**
 * Animation listener attached by BannerSlideOutTask. It ignores the start and repeat events, and
 * when the slide-out animation ends it makes the stored view invisible.
 */
class BannerHideListener implements Animation.AnimationListener {
    final BannerSlideOutTask task;

    private final View view;

    BannerHideListener(BannerSlideOutTask task, View view) {
        this.task = task;
        this.view = view;
    }

    @Override public void onAnimationStart(Animation animation) {}
    @Override public void onAnimationRepeat(Animation animation) {}
    @Override public void onAnimationEnd(Animation animation) { this.view.setVisibility(View.INVISIBLE); }
}
