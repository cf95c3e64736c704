/*
 * Implements the at callback: when the au passed to a() reports true from its a(), it logs an
 * ads/adcolony/view_success event and queues AdColonyViewSuccessTask through runOnGLThread.
 */
package com.solnetra.hatchspin;

import com.jirbo.adcolony.at;
import com.jirbo.adcolony.au;

class AdColonyAdListener implements at {
    final AppActivity activity;

    AdColonyAdListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(au ad) {
        if (ad.a()) {
            this.activity.analyticsSendEvent("ads", "adcolony", "view_success");
            this.activity.runOnGLThread(new AdColonyViewSuccessTask(this, ad));
        }
    }
}
