package com.solnetra.hatchspin;

import android.content.Intent;
import android.net.Uri;

class OpenStoreRatingRunnable implements Runnable {
    final AppActivity activity;

    OpenStoreRatingRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Opens this app's page in the store, where the user can rate it.
        Uri storePage = Uri.parse("market://details?id=" + this.activity.getPackageName());
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, storePage));
    }
}
