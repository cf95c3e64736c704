/*
 * Stand-in for the Facebook sign-in SDK's login listener (the sign-in service is not rebuilt
 * here): a() on success, a(b_2), a(Throwable) and a(String) on failure.
 */
package com.b.a.a.b;

import com.b.a.a.b_2;

public interface c {
    void a();

    void a(b_2 error);

    void a(Throwable throwable);

    void a(String reason);

    void b();
}
