/*
 * Stand-in for the Facebook sign-in SDK's configuration builder (the sign-in service is not
 * rebuilt here): a(appId) sets it up, a(flag) is taken and not used here, a() ends the building.
 */
package com.b.a.a;

public class g {
    String appId;

    public g a(String appId) {
        this.appId = appId;
        return this;
    }

    public g a(boolean flag) {
        return this;
    }

    public g a() {
        return this;
    }
}
