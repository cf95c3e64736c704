/*
 * Runs on the UI thread for requestExit. It shows the exit interstitial if one has loaded,
 * otherwise it calls gameLogicExit directly with no ad.
 */
package com.solnetra.hatchspin;

class ExitRunnable implements Runnable {
    final AppActivity activity;

    ExitRunnable(AppActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (activity.m_exitInterstitial.isLoaded()) {
            activity.m_exitInterstitial.show();
        } else {
            activity.gameLogicExit();
        }
    }
}
