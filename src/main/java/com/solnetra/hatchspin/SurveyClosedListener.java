/*
 * When the survey panel closes, gives input focus back to the game's GL view if it exists. It then
 * tells the engine, on the GL thread, through SurveyClosedNotifier.
 */
package com.solnetra.hatchspin;

import android.util.Log;

import com.pollfish.interfaces.PollfishClosedListener;

class SurveyClosedListener implements PollfishClosedListener {
    final AppActivity activity;

    SurveyClosedListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPollfishClosed() {
        Log.d("hatchlog", "pollfish: survey panel closed");

        if (activity.mGLSurfaceView != null) {
            activity.mGLSurfaceView.requestFocus();
        }
        activity.runOnGLThread(new SurveyClosedNotifier(this));
    }
}
