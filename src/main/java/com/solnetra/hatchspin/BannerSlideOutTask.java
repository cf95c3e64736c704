package com.solnetra.hatchspin;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * Slides the activity's m_adBannerView vertically from its laid-out position to offset pixels away
 * over 500 ms. BannerHideListener then hides the passed view.
 */
class BannerSlideOutTask implements Runnable {
    final AppActivity activity;

    private final int offset;
    private final View view;

    BannerSlideOutTask(AppActivity activity, int offset, View view) {
        this.activity = activity;
        this.offset = offset;
        this.view = view;
    }

    @Override
    public void run() {
        // Our banner is on-camera. Slide it off.
        TranslateAnimation slide_out = new TranslateAnimation(0, 0, 0, this.offset);
        // For example, offset 100 moves the banner 100 px down over these 500 ms before the
        // listener hides the view.
        slide_out.setDuration(500);
        slide_out.setAnimationListener(new BannerHideListener(this, this.view));
        this.activity.m_adBannerView.startAnimation(slide_out);
    }

}
