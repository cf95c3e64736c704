/*
 * Stand-in for Pollfish's panel positions (the survey service is not rebuilt here).
 */
package com.pollfish.constants;

public enum Position {
    TOP_LEFT
}
