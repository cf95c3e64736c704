/*
 * Launches AppActivity with the package's launcher intent and checks what setup starts, what
 * pausing stores and what destroying closes.
 */
package com.solnetra.hatchspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchRunsTheActivityThroughItsLifecycle() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class, launcher).setup();
        AppActivity activity = controller.get();

        assertTrue(ShadowLog.getLogsForTag("game").stream().anyMatch(log -> log.msg.equals("gameLogicSetActivityPtr")));
        // There are six activity-pointer calls in all, gameLogicSetActivityPtr among them.
        assertEquals(6, ShadowLog.getLogsForTag("game").stream().filter(log -> log.msg.endsWith("SetActivityPtr")).count());
        assertTrue(ShadowLog.getLogsForTag("fmod").stream().anyMatch(log -> log.msg.equals("init")));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Launching must also start the reminder service.
        assertEquals(EggService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The launch is tracked as an app view whose screen is the activity's class name.
        assertTrue(ShadowLog.getLogsForTag("analytics").stream().anyMatch(log -> log.msg.contains("type=appview")
                && log.msg.contains("screen=com.solnetra.hatchspin.AppActivity")));

        long before = System.currentTimeMillis() / 1000;
        // Pausing stores the last run time in whole seconds, which must lie between the times read
        // before and after.
        controller.pause();
        int stored = app.getSharedPreferences("Cocos2dxPrefsFile", 0).getInt("app_last_run_timestamp", 0);
        assertTrue(stored >= before && stored <= System.currentTimeMillis() / 1000);

        controller.stop().destroy();
        // Destroying the activity closes what the launch initialised under the fmod tag.
        assertTrue(ShadowLog.getLogsForTag("fmod").stream().anyMatch(log -> log.msg.equals("close")));
    }
}
