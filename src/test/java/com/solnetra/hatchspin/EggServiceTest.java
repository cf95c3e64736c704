/*
 * Robolectric tests of the egg reminder service. Each test writes game state into the preferences
 * file the service reads, runs the reminder check, and reads the posted reminders from the
 * "analytics" log. The egg and pet helpers build that state. remindersFor commits the state, runs
 * PetNotificationTask once and then clears the state, so calls within one test don't see each
 * other's state. Other tests cover the four-hour timer, the notification content, the fallback
 * last-run time, hatch progress arithmetic and starting on boot.
 */
package com.solnetra.hatchspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class EggServiceTest {
    /**
     * Seconds in a day, since the stored timestamps are whole seconds.
     */
    private static final int DAY = 24 * 60 * 60;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences game = app.getSharedPreferences("Cocos2dxPrefsFile", 0);

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Runs the reminder check once and gives the message ids of the reminders it posted. */
    private List<String> remindersFor(SharedPreferences.Editor state) {
        // Committed, not applied, so the check sees the state when it runs.
        state.commit();
        ShadowLog.clear();
        // The service is only constructed, not created, and the task is run once directly on this
        // thread.
        new PetNotificationTask(Robolectric.buildService(EggService.class).get()).run();
        game.edit().clear().commit();
        // Keeps only the show hits and cuts out each label, for example "...action=show,
        // label=remove_egg_taps" gives "remove_egg_taps". The list keeps the order in which the
        // hits were logged.
        return ShadowLog.getLogsForTag("analytics").stream().filter(entry -> entry.msg.contains("action=show"))
                .map(entry -> entry.msg.replaceAll(".*label=([a-z_0-9]+).*", "$1")).collect(Collectors.toList());
    }

    private SharedPreferences.Editor egg(int remaining, int daysIdle) {
        // The extra 60 seconds put the last run just past the whole idle days: a daysIdle of 2
        // gives now() minus 172,860.
        return game.edit().putInt("remaining", remaining).putInt("app_last_run_timestamp", now() - daysIdle * DAY - 60);
    }

    private SharedPreferences.Editor pet(int daysIdle) {
        return egg(0, daysIdle).putBoolean("pet_was_revealed", true);
    }

    @Test
    public void timerPostsTheReminderThatOpensTheGame() throws Exception {
        // Shower and energy are high and recent while happiness is low, so the one expected
        // reminder is about happiness.
        pet(2).putFloat("pet_shower_score", 0.9f).putInt("pet_shower_score_update_timestamp", now() - 3600)
                .putFloat("pet_energy_score", 0.8f).putInt("pet_energy_score_update_timestamp", now() - 3600)
                .putFloat("pet_happiness_score", 0.2f).putInt("pet_happiness_score_update_timestamp", now() - 6 * 3600)
                .commit();
        ServiceController<EggService> service = Robolectric.buildService(EggService.class).create();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service's timer runs the check off the test thread, so this polls for a notification
        // for up to 5 s in 50 ms steps.
        for (int waited = 0; shadowOf(manager).size() == 0 && waited < 5000; waited += 50) {
            Thread.sleep(50);
        }
        service.destroy();

        // Timer keeps a fixed-delay period negated, in milliseconds: the check repeats every 4 hours.
        Field timerTask = EggService.class.getDeclaredField("timerTask");
        Field period = java.util.TimerTask.class.getDeclaredField("period");
        timerTask.setAccessible(true);
        period.setAccessible(true);
        // Four hours is 14,400,000 ms, stored here as -14,400,000.
        assertEquals(-4L * 60 * 60 * 1000, period.getLong(timerTask.get(service.get())));

        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals(app.getString(R.string.notification_msg_needs_happiness), shadowOf(notification).getContentText());
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        assertEquals(R.drawable.notification_pet_icon, notification.getSmallIcon().getResId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("pet_needs_happiness", tap.getStringExtra("message_id"));
        assertTrue(ShadowLog.getLogsForTag("analytics").stream()
                .anyMatch(entry -> entry.msg.contains("category=notification, action=show, label=pet_needs_happiness")));
    }

    @Test
    public void eggRemindersFollowIdleDays() {
        // With 300 taps left, one idle day gives nothing and two give remove_egg_taps. Four idle
        // days add egg_almost_hatched_for_you, which is posted first.
        assertEquals(Collections.emptyList(), remindersFor(egg(300, 1)));
        assertEquals(Arrays.asList("remove_egg_taps"), remindersFor(egg(300, 2)));
        assertEquals(Arrays.asList("egg_almost_hatched_for_you", "remove_egg_taps"), remindersFor(egg(300, 4)));
    }

    @Test
    public void hatchedEggAsksForTheReveal() {
        // A hatched egg that wasn't revealed asks for the reveal only after a day idle.
        assertEquals(Collections.emptyList(), remindersFor(egg(0, 0)));
        assertEquals(Arrays.asList("reveal_pet"), remindersFor(egg(0, 1)));
    }

    @Test
    public void petRemindersNameTheFirstEmptyStat() {
        // With no scores stored nothing is posted. A zero score names its stat, except energy
        // while the pet is asleep with a score updated three hours ago. Eight idle days give
        // gold_coins_10.
        assertEquals(Collections.emptyList(), remindersFor(pet(0)));
        assertEquals(Arrays.asList("pet_needs_shower"), remindersFor(pet(0).putFloat("pet_shower_score", 0f)));
        assertEquals(Arrays.asList("pet_needs_sleep"), remindersFor(pet(0).putFloat("pet_energy_score", 0f)));
        assertEquals(Collections.emptyList(),
                remindersFor(pet(0).putFloat("pet_energy_score", 0f).putBoolean("pet_is_asleep", true)
                        .putInt("pet_energy_score_update_timestamp", now() - 3 * 60 * 60)));
        assertEquals(Arrays.asList("pet_needs_happiness"), remindersFor(pet(0).putFloat("pet_happiness_score", 0f)));
        assertEquals(Arrays.asList("gold_coins_10"), remindersFor(pet(8)));
    }

    @Test
    public void noLastRunTimeGivesNoReminder() {
        assertEquals(Collections.emptyList(), remindersFor(egg(300, 5).remove("app_last_run_timestamp")));
        // The fallback last-run time is in milliseconds, hence the times 1000. Set five days back,
        // it brings both egg reminders back.
        app.getSharedPreferences("app_preferences", 0).edit().putLong("last_run_time", (now() - 5L * DAY) * 1000).commit();
        assertEquals(Arrays.asList("egg_almost_hatched_for_you", "remove_egg_taps"),
                remindersFor(egg(300, 5).remove("app_last_run_timestamp")));
    }

    @Test
    public void hatchProgressFallsPerHourAndIsClamped() {
        // 0.8 falls to 0.6 over five hours, which is 0.04 an hour.
        assertEquals(0.6f, EggService.computeHatchProgress(0.8f, now() - 5 * 60 * 60), 0.0001f);
        // 0.1 minus 10 times 0.04 would be -0.3, which is clamped to 0.
        assertEquals(0f, EggService.computeHatchProgress(0.1f, now() - 10 * 60 * 60), 0f);
        // A timestamp an hour ahead leaves the progress unchanged.
        assertEquals(0.8f, EggService.computeHatchProgress(0.8f, now() + 60 * 60), 0.0001f);
    }

    @Test
    public void bootStartsEggService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is resolved through the package manager, so the check holds whether
        // or not the intent names the class.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(EggService.class.getName(), app.getPackageManager().resolveService(started, 0).serviceInfo.name);
    }
}
