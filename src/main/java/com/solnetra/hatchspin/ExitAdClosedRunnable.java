/*
 * Calls the native gameLogicExit. ExitInterstitialListener runs it on the GL thread after the exit
 * ad closes.
 */
package com.solnetra.hatchspin;

class ExitAdClosedRunnable implements Runnable {
    final ExitInterstitialListener parent;

    ExitAdClosedRunnable(ExitInterstitialListener parent) {
        this.parent = parent;
    }

    public void run() {
        parent.activity.gameLogicExit();
    }
}
