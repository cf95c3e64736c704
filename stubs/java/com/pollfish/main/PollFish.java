/*
 * Stand-in for Pollfish's survey SDK (the survey service is not rebuilt here): show and hide show
 * and hide the panel layout that customInit was given. No survey arrives on its own: a test plays
 * the service's side with the calls below, each through the listener the app gave.
 */
package com.pollfish.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.pollfish.constants.Position;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishSurveyReceivedListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;

public class PollFish {
    private static ViewGroup panel;
    private static PollfishSurveyReceivedListener receivedListener;
    private static PollfishSurveyNotAvailableListener notAvailableListener;
    private static PollfishSurveyCompletedListener completedListener;
    private static PollfishOpenedListener openedListener;
    private static PollfishClosedListener closedListener;
    private static PollfishUserNotEligibleListener notEligibleListener;

    public static void customInit(Activity activity, String apiKey, Position position, int padding,
                                  PollfishSurveyReceivedListener received,
                                  PollfishSurveyNotAvailableListener notAvailable,
                                  PollfishSurveyCompletedListener completed, PollfishOpenedListener opened,
                                  PollfishClosedListener closed, PollfishUserNotEligibleListener notEligible,
                                  ViewGroup layout) {
        receivedListener = received;
        notAvailableListener = notAvailable;
        completedListener = completed;
        openedListener = opened;
        closedListener = closed;
        notEligibleListener = notEligible;
        panel = layout;
    }

    public static void show() {
        panel.setVisibility(View.VISIBLE);
        if (openedListener != null) {
            openedListener.onPollfishOpened();
        }
    }

    public static void hide() {
        panel.setVisibility(View.GONE);
    }

    public static void surveyReceived(int surveyPrice) {
        receivedListener.onPollfishSurveyReceived(false, surveyPrice);
    }

    public static void surveyNotAvailable() {
        notAvailableListener.onPollfishSurveyNotAvailable();
    }

    /** The user finishes the survey; the panel closes. */
    public static void surveyCompleted(int surveyPrice) {
        hide();
        completedListener.onPollfishSurveyCompleted(false, surveyPrice);
    }

    /** The user closes the panel. */
    public static void close() {
        hide();
        closedListener.onPollfishClosed();
    }

    /** The user's answers rule them out of the survey; the panel closes. */
    public static void userNotEligible() {
        hide();
        notEligibleListener.onUserNotEligible();
    }
}
