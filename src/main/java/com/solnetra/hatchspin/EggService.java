/*
 * Runs a background timer that fires PetNotificationTask immediately and then every four hours. It
 * also offers static helpers for elapsed seconds and decaying hatch progress. showNotification
 * posts only when at least 24 hours have passed since app_notification_last_shown_timestamp; it
 * then logs an analytics show event and attaches message_id, so tapping the notification lets
 * AppActivity reward the user.
 */
package com.solnetra.hatchspin;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.analytics.HitBuilders;

import java.util.Timer;
import java.util.TimerTask;

public class EggService extends Service {

    private Timer timer;
    private TimerTask timerTask = new PetNotificationTask(this);

    /**
     * Limits a value to the range 0 to 1. For example, -0.3 gives 0 and 1.2 gives 1.
     */
    static float clamp01(float value) {
        return Math.min(Math.max(0.0f, value), 1.0f);
    }

    /**
     * Progress drops by 0.04 per elapsed hour, so a full 1.0 empties in 25 hours, and the result
     * is rounded to two decimals before clamping. Example: 0.5 with 10 hours elapsed gives 0.5 -
     * 0.4 = 0.1, which times 100 rounds to 10, giving 0.10. With 25 hours it gives -0.5, which
     * clamps to 0.
     */
    static float computeHatchProgress(float oldProgress, int lastTimestampSeconds) {
        final float hatchesPerHour = 0.04f;

        final int secondsDiff = secondsSince(lastTimestampSeconds);
        final float hoursDiff = (float)secondsDiff / (60 * 60);
        final float readyDegree = oldProgress - hoursDiff * hatchesPerHour;
        final int readyDegreeInt = Math.round(readyDegree * 10 * 10);
        return clamp01((float)readyDegreeInt / 100);
    }

    /**
     * Whole seconds from the timestamp to now, never negative. A future timestamp yields 0, and a
     * timestamp of 0 yields the full current Unix time.
     */
    static int secondsSince(int timestamp) {
        final int timeNowSecs = (int)(System.currentTimeMillis() / 1000);
        return Math.max(timeNowSecs - timestamp, 0);
    }

    private void postNotification(int petType, String text, String msgId) {

        Intent notificationIntent = new Intent(getApplicationContext(), AppActivity.class);
        notificationIntent.putExtra("message_id", msgId);

        // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0, so a tap
        // delivers the newest message_id.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);


        android.support.v4.app.aj builder =
                new android.support.v4.app.aj(this)
                        .a(petType)
                        .a(getString(R.string.app_name))
                        .b(text)
                        .a(true)
                        .a(pendingIntent);

        // Get an instance of the NotificationManager service
        NotificationManager notifyMgr =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification id 0 is reused, so a new post replaces one that is still shown.
        notifyMgr.notify(0, builder.a());
    }

    final void showNotification(int petType, String text, String msgId) {
        PreferencesReader preferencesReader = new PreferencesReader(this);
        int lastShownTimestamp = preferencesReader.getInt("app_notification_last_shown_timestamp", 0);
        int secs_since_last_shown = secondsSince(lastShownTimestamp);
        // A missing timestamp reads as 0, which always passes this 86,400-second check.
        if (secs_since_last_shown >= 24 * 60 * 60) {
            CustomApplication.getInstance().getTracker().send(new HitBuilders.EventBuilder().setCategory("notification").setAction("show").setLabel(msgId).build());
            postNotification(petType, text, msgId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Asks the system to recreate the service if it is killed.
        return  START_STICKY_COMPATIBILITY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        timer = new Timer("NotificationTimer");
        // Four hours is 14,400,000 ms. A delay of 0 makes the first run happen at once.
        int std_interval = 4 * 60 * 60 * 1000;
        timer.schedule(timerTask, 0, std_interval);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops all future runs of the timer task.
        timer.cancel();
        timer = null;
    }
}
