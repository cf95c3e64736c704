/*
 * Stand-in for the Facebook sign-in SDK's configuration builder (the sign-in service is not
 * rebuilt here): a(appId) and a(flag) set it up, a() ends the building.
 */
package com.b.a.a;

public class g {
    String appId;
    boolean flag;

    public g a(String appId) {
        this.appId = appId;
        return this;
    }

    public g a(boolean flag) {
        this.flag = flag;
        return this;
    }

    public g a() {
        return this;
    }
}
