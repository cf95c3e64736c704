/*
 * Logs an ads/adcolony/show analytics event, then builds an aq from the adcolony_v4vc_zone_id
 * string resource and calls its j().
 */
package com.solnetra.hatchspin;

import com.jirbo.adcolony.aq;

class AdColonyShowTask implements Runnable {
    final AppActivity activity;

    AdColonyShowTask(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.analyticsSendEvent("ads", "adcolony", "show");
        new aq(this.activity.getString(R.string.adcolony_v4vc_zone_id)).j();
    }
}
