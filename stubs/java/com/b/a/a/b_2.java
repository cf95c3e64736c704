/*
 * Stand-in for the Facebook sign-in SDK's error response (the sign-in service is not rebuilt here).
 */
package com.b.a.a;

public class b_2 {
}
