package com.solnetra.hatchspin;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * Slides the activity's m_adBannerView vertically from offset pixels away back to its laid-out
 * position over 500 ms, attaching a BannerSlideInListener built with the given view.
 */
class BannerSlideInTask implements Runnable {
    final AppActivity activity;

    private final int offset;
    private final View view;

    BannerSlideInTask(AppActivity activity, int offset, View view) {
        this.activity = activity;
        this.offset = offset;
        this.view = view;
    }

    @Override
    public void run() {
        // Our banner starts off-camera. Bring it into view.
        TranslateAnimation slide_in = new TranslateAnimation(0, 0, this.offset, 0);
        // With offset 100 the banner starts 100 px below its place and moves up to 0 over these
        // 500 ms; a negative offset starts it above.
        slide_in.setDuration(500);
        slide_in.setAnimationListener(new BannerSlideInListener(this, this.view));
        this.activity.m_adBannerView.startAnimation(slide_in);
    }
}
