/*
 * Robolectric tests that drive AppActivity the way the native game does. call() finds a method by
 * name through reflection, invokes it and idles the main looper so work posted to it runs. The ad,
 * analytics, sign-in and survey classes log under their own tags and offer methods that act as the
 * remote side, such as adLoaded, close or acceptLogin. Tests then check the "game" log for calls
 * back into the game, and the "analytics" log, joined by hits(), for tracked events. Each test
 * starts from a freshly set-up activity and an empty log.
 */
package com.solnetra.hatchspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.b.a.a.e;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.t;
import com.pollfish.main.PollFish;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** Each game call as the native game makes it: a method of AppActivity called by name, answered on the GL thread. */
@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void launch() {
        // The log is cleared after setup, so launch-time lines count in no test.
        controller = Robolectric.buildActivity(AppActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        activity = controller.get();
        ShadowLog.clear();
    }

    private Object call(String name, Object... args) throws Exception {
        // Only methods declared on AppActivity are searched, and the first with the name wins, so
        // overloads are not told apart.
        for (Method method : AppActivity.class.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                // Arguments are boxed and must fit the parameter types; a mismatch makes invoke
                // throw IllegalArgumentException.
                Object result = method.invoke(activity, args);
                idle();
                return result;
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static void idle() {
        // Runs the tasks due within one second of looper time, which also covers short delayed
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(entry -> entry.msg).collect(Collectors.toList());
    }

    private static String hits() {
        return String.join("\n", log("analytics"));
    }

    @Test
    public void notificationTapRewardsOncePerIntent() {
        assertTrue(log("game").isEmpty());
        Intent tap = new Intent(Intent.ACTION_MAIN).putExtra("message_id", "gold_coins_10");
        ActivityController<AppActivity> tapped = Robolectric.buildActivity(AppActivity.class, tap).setup();
        assertTrue(hits().contains("category=notification, action=click, label=gold_coins_10"));
        // A second intent with another message id rewards again. Recreating the activity must not
        // reward either intent a second time.
        tapped.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("message_id", "reveal_pet"));
        idle();
        tapped.recreate();
        idle();
        assertEquals(Arrays.asList("gameLogicRewardUser(gold_coins_10)", "gameLogicRewardUser(reveal_pet)"),
                log("game").stream().filter(line -> line.startsWith("gameLogicRewardUser")).collect(Collectors.toList()));
    }

    @Test
    public void analyticsEventsReachTheTracker() throws Exception {
        call("analyticsSendEvent", "shop", "buy", "coins");
        call("analyticsSendEventWithValue", "shop", "buy", "gems", 5);
        // Each hit starts with the tracking id from the tracker configuration, followed by its
        // fields in the order they were set.
        assertTrue(hits().contains("UA-00000000-0 {type=event, category=shop, action=buy, label=coins, screen="));
        assertTrue(hits().contains("{type=event, category=shop, action=buy, label=gems, value=5, screen="));
    }

    @Test
    public void bannerSlidesInAndOut() throws Exception {
        call("adsShowBannerAd");
        assertEquals(View.VISIBLE, activity.m_adBannerView.getVisibility());
        // Hiding leaves the banner INVISIBLE rather than GONE, and showing it again brings it
        // back.
        call("adsHideBannerAd");
        assertEquals(View.INVISIBLE, activity.m_adBannerView.getVisibility());
        call("adsShowBannerAd");
        assertEquals(View.VISIBLE, activity.m_adBannerView.getVisibility());
    }

    @Test
    public void interstitialsShowOnlyWhenLoadedAndReloadOnClose() throws Exception {
        String[][] showCalls = {
                {"adsShowGameOverInterstitial", "admob-gameover-interstitial-placeholder"},
                {"adsShowPetSceneSwitchInterstitial", "admob-pet-scene-switch-interstitial-placeholder"},
                {"adsShowGameExitInterstitial", "admob-gameexit-interstitial-placeholder"}};
        // Ad i belongs to row i of showCalls.
        InterstitialAd[] ads = {activity.m_gameOverInterstitial, activity.m_petSceneSwitchInterstitial, activity.m_gameExitInterstitial};
        for (int i = 0; i < ads.length; i++) {
            // Before the ad has loaded, the call shows nothing.
            call(showCalls[i][0]);
            assertFalse(log("admob").contains("interstitial " + showCalls[i][1] + " shown"));
            ads[i].adLoaded();
            call(showCalls[i][0]);
            // Two calls after loading show the ad once, since show() clears the ad's loaded flag.
            call(showCalls[i][0]);
            assertEquals(1, Collections.frequency(log("admob"), "interstitial " + showCalls[i][1] + " shown"));
            // Closing the ad must request a new one.
            ads[i].close();
            assertTrue(log("admob").contains("interstitial " + showCalls[i][1] + " load requested"));
        }
    }

    @Test
    public void exitWithoutAdIsImmediate() throws Exception {
        // With no exit ad loaded, the game is told to exit and the activity finishes at once.
        call("requestExit");
        assertEquals(Arrays.asList("gameLogicExit"), log("game"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitWithAdWaitsForItsClose() throws Exception {
        activity.m_exitInterstitial.adLoaded();
        call("requestExit");
        assertTrue(log("admob").contains("interstitial admob-back-interstitial-placeholder shown"));
        // While the exit ad is on screen the game hears nothing; the exit follows only when the ad
        // closes.
        assertTrue(log("game").isEmpty());
        activity.m_exitInterstitial.close();
        idle();
        assertEquals(Arrays.asList("gameLogicExit"), log("game"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vungleVideoCountsOnlyCompletedViews() throws Exception {
        // Once a playable ad is reported, the game hears videoAdsNotifyVungleAvailable(true).
        activity.m_vunglePub.setPlayable(true);
        idle();
        call("vungleShowAd");
        assertTrue(hits().contains("category=ads, action=vungle, label=show"));
        assertTrue(log("vungle").contains("playing"));
        // With 5 s of a 30 s video watched, neither a success hit nor videoAdsNotifyVideoAdShown
        // follows.
        activity.m_vunglePub.finishVideo(5000, 30000);
        idle();
        assertEquals(Arrays.asList("videoAdsNotifyVungleAvailable(true)"), log("game"));
        activity.m_vunglePub.finishVideo(30000, 30000);
        idle();
        assertTrue(hits().contains("category=ads, action=vungle, label=view_success"));
        assertEquals("videoAdsNotifyVideoAdShown", log("game").get(1));
    }

    @Test
    public void adColonyRewardsTheConfiguredZone() throws Exception {
        String zone = activity.getString(R.string.adcolony_v4vc_zone_id);
        // Availability in another zone must not reach the game; only the configured zone's
        // availability does.
        t.setZoneAvailable("another-zone", true);
        t.setZoneAvailable(zone, true);
        idle();
        call("adcolonyShowV4VCAd");
        assertTrue(hits().contains("category=ads, action=adcolony, label=show"));
        assertTrue(log("adcolony").contains("showing zone " + zone));
        // An unsuccessful reward gives nothing. A successful one of 25 reaches the game as a score
        // delta of -25.
        t.reward(false, 25);
        t.reward(true, 25);
        idle();
        assertTrue(hits().contains("category=ads, action=adcolony, label=view_success"));
        assertEquals(Arrays.asList("videoAdsNotifyV4VCAvailable(true)", "videoAdsNotifyVideoAdShown",
                "gameLogicSetScoreDelta(-25, true)"), log("game"));
    }

    @Test
    public void surveyAnswersReachTheGame() throws Exception {
        Field layout = AppActivity.class.getDeclaredField("m_pollfishLayout");
        layout.setAccessible(true);
        View panel = (View) layout.get(activity);
        // The survey panel stays hidden until the game opens a survey.
        assertEquals(View.GONE, panel.getVisibility());
        PollFish.surveyReceived(40);
        call("pollfishOpenSurvey");
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(hits().contains("category=pollfish, action=survey, label=open"));
        PollFish.close();
        PollFish.surveyNotAvailable();
        PollFish.surveyCompleted(40);
        PollFish.userNotEligible();
        idle();
        assertTrue(hits().contains("label=complete") && hits().contains("label=not_eligible"));
        // pollfishNotifySurveyCompleted appears twice though only one survey is completed, so the
        // not-eligible answer also reaches the game as a completion.
        assertEquals(Arrays.asList("pollfishNotifySurveyAvailability(true)", "pollfishNotifySurveyPanelClosed",
                "pollfishNotifySurveyAvailability(false)",
                "pollfishNotifySurveyCompleted", "pollfishNotifySurveyAvailability(false)",
                "pollfishNotifySurveyCompleted", "pollfishNotifySurveyAvailability(false)"), log("game"));
    }

    @Test
    public void facebookSignInReportsEachAnswer() throws Exception {
        assertEquals(false, call("facebookIsSignedIn"));
        call("facebookSignIn");
        assertTrue(hits().contains("category=social, action=logged_in, label=init"));
        // A cancelled login tells the game it is not signed in; the next, accepted login tells it
        // that it is.
        e.a(activity).failLogin("cancelled");
        call("facebookSignIn");
        e.a(activity).acceptLogin();
        idle();
        assertTrue(hits().contains("category=social, action=logged_in, label=success"));
        assertEquals(Arrays.asList("facebookNotifySignedIn(false)", "facebookNotifySignedIn(true)"), log("game"));
        assertEquals(true, call("facebookIsSignedIn"));
        // The activity result, here with request code 64206, is handed on to the sign-in SDK.
        call("onActivityResult", 64206, Activity.RESULT_OK, new Intent());
        assertTrue(log("signin").contains("activity result 64206 " + Activity.RESULT_OK));
    }

    @Test
    public void facebookInvitesAreCounted() throws Exception {
        call("facebookInviteUsers");
        assertTrue(hits().contains("category=social, action=invite_friends, label=init"));
        assertTrue(log("signin").contains("invite asked: " + activity.getString(R.string.fb_invite_msg)));
        // Three invited ids give an event with value 3 and facebookNotifyUsersInvited(3).
        e.a(activity).sendInvites(Arrays.asList("1001", "1002", "1003"));
        idle();
        assertTrue(hits().contains("category=social, action=invite_friends, label=init, value=3"));
        assertEquals(Arrays.asList("facebookNotifyUsersInvited(3)"), log("game"));
    }

    @Test
    public void storeRatingPageViewsThisPackage() throws Exception {
        call("openStoreRatingPage");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The store URI ends with this package's name.
        assertEquals(Uri.parse("market://details?id=com.solnetra.hatchspin"), started.getData());
    }

    @Test
    public void eggHatchedIsStored() throws Exception {
        // Stored as a boolean in the preference file named in the resources.
        call("notifyEggHatched");
        assertTrue(activity.getSharedPreferences(activity.getString(R.string.preference_file_key), 0)
                .getBoolean(activity.getString(R.string.preference_is_egg_hatched), false));
    }
}
