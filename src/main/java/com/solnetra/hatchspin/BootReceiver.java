/*
 * Starts EggService whenever this receiver gets a broadcast. It uses an intent whose action is
 * EggService's fully qualified class name, restricted to this app's package.
 */
package com.solnetra.hatchspin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent eggServiceIntent = new Intent(EggService.class.getName());
        eggServiceIntent.setPackage("com.solnetra.hatchspin");
        context.startService(eggServiceIntent);
    }
}
