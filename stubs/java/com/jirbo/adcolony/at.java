/*
 * Stand-in for AdColony's rewarded video listener (the video ad service is not rebuilt here).
 */
package com.jirbo.adcolony;

public interface at {
    void a(au reward);
}
