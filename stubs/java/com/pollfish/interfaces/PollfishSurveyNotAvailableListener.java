/*
 * Stand-in for Pollfish's PollfishSurveyNotAvailableListener (the survey service is not rebuilt here).
 */
package com.pollfish.interfaces;

public interface PollfishSurveyNotAvailableListener {
    void onPollfishSurveyNotAvailable();
}
