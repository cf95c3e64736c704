/*
 * Stand-in for AdColony's ad availability listener (the video ad service is not rebuilt here).
 */
package com.jirbo.adcolony;

public interface x {
    void a(boolean available, String zoneId);
}
