/*
 * Animation listener for the banner's slide-in: it makes the banner view visible when the
 * animation starts, and does nothing on repeat or end.
 */
package com.solnetra.hatchspin;

import android.view.View;
import android.view.animation.Animation;

class BannerSlideInListener implements Animation.AnimationListener {
    final BannerSlideInTask task;

    private final View view;

    BannerSlideInListener(BannerSlideInTask task, View view) {
        this.task = task;
        this.view = view;
    }

    /**
     * Undoes BannerHideListener's INVISIBLE, so the banner is seen as it slides in.
     */
    @Override public void onAnimationStart(Animation animation) { this.view.setVisibility(View.VISIBLE); }
    /**
     * Nothing is undone at the end, so the view stays visible after sliding in.
     */
    @Override public void onAnimationRepeat(Animation animation) {}
    @Override public void onAnimationEnd(Animation animation) {}
}
