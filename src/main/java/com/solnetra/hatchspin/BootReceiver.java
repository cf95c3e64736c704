package com.solnetra.hatchspin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent scheduledIntent) {
        // Restarts EggService on this broadcast, so notifications continue without the app being
        // opened.
        Intent egServiceIntent = new Intent(EggService.class.getName());
        egServiceIntent.setPackage("com.solnetra.hatchspin");
        context.startService(egServiceIntent);
    }
}
