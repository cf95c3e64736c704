package com.solnetra.hatchspin;

import com.b.a.a.b.c;
import com.b.a.a.b_2;

/**
 * Implements the c callback for the flow started by FacebookLoginTask, reaching the activity
 * through the task. The no-argument a() logs a social/logged_in/success event and queues a task
 * that reports true. The a(b_2), a(Throwable) and a(String) overloads each queue a task that
 * reports false, and b() does nothing.
 */
class FacebookLoginCallback implements c {
    final FacebookLoginTask task;

    FacebookLoginCallback(FacebookLoginTask task) {
        this.task = task;
    }

    @Override
    public void a() {
        this.task.activity.analyticsSendEvent("social", "logged_in", "success");
        this.task.activity.runOnGLThread(new FacebookSignInSuccessTask(this));
    }

    @Override
    public void a(b_2 b) { this.task.activity.runOnGLThread(new FacebookSignInResponseErrorTask(this)); }

    @Override
    public void a(Throwable throwable) {
        this.task.activity.runOnGLThread(new FacebookSignInThrowableTask(this));
    }

    @Override
    public void a(String s) {
        this.task.activity.runOnGLThread(new FacebookSignInErrorMessageTask(this));
    }

    @Override public void b() {}
}
