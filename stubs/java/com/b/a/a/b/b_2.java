/*
 * Stand-in for the Facebook sign-in SDK's invite listener (the sign-in service is not rebuilt
 * here): a(invitedIds, requestId) when the invites are sent.
 */
package com.b.a.a.b;

import java.util.List;

public interface b_2 {
    void a(List<String> invitedIds, String requestId);

    void a();

    void a(Throwable throwable);

    void a(String reason);
}
