/*
 * Stand-in for AdColony's rewarded video result (the video ad service is not rebuilt here):
 * a() tells whether the reward was earned, b() its amount.
 */
package com.jirbo.adcolony;

public class au {
    private final boolean success;
    private final int amount;

    au(boolean success, int amount) {
        this.success = success;
        this.amount = amount;
    }

    public boolean a() {
        return success;
    }

    public int b() {
        return amount;
    }
}
