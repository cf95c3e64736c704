/*
 * Stand-in for the Facebook sign-in SDK's entry point (the sign-in service is not rebuilt here):
 * each configuration starts a session that is not signed in. Login and invite wait for the
 * service's answer, which only a test's call gives, through the listener the app handed over.
 */
package com.b.a.a;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.List;

public class e {
    private static e instance;
    private final g configuration;
    private boolean signedIn;
    private com.b.a.a.b.c loginListener;
    private com.b.a.a.b.b_2 inviteListener;

    private e(g configuration) {
        this.configuration = configuration;
    }

    public static void a(g configuration) {
        instance = new e(configuration);
    }

    public static e a(Activity activity) {
        return instance;
    }

    /** The result of the login screen, handed on by the activity. */
    public void a(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i("signin", "activity result " + requestCode + " " + resultCode);
    }

    public boolean b() {
        return signedIn;
    }

    public boolean c() {
        return signedIn;
    }

    public void a(com.b.a.a.b.c listener) {
        if (signedIn) {
            listener.a();
        } else {
            Log.i("signin", "login asked for app " + configuration.appId);
            loginListener = listener;
        }
    }

    public void a(String message, com.b.a.a.b.b_2 listener, String data) {
        Log.i("signin", "invite asked: " + message);
        inviteListener = listener;
    }

    /** The user accepts the login. */
    public void acceptLogin() {
        signedIn = true;
        loginListener.a();
    }

    /** The login fails with a reason. */
    public void failLogin(String reason) {
        loginListener.a(reason);
    }

    public void failLogin(Throwable throwable) {
        loginListener.a(throwable);
    }

    public void failLogin(b_2 error) {
        loginListener.a(error);
    }

    /** The user sends the invites to these ids. */
    public void sendInvites(List<String> invitedIds) {
        inviteListener.a(invitedIds, "invite-request");
    }
}
