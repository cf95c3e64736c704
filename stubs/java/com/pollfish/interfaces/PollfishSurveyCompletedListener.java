/*
 * Stand-in for Pollfish's PollfishSurveyCompletedListener (the survey service is not rebuilt here).
 */
package com.pollfish.interfaces;

public interface PollfishSurveyCompletedListener {
    void onPollfishSurveyCompleted(boolean playfulSurvey, int surveyPrice);
}
