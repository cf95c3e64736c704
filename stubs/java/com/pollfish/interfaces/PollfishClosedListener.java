/*
 * Stand-in for Pollfish's PollfishClosedListener (the survey service is not rebuilt here).
 */
package com.pollfish.interfaces;

public interface PollfishClosedListener {
    void onPollfishClosed();
}
