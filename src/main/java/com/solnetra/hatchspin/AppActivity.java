/*
 * Hosts the native game engine and connects it to platform services. On create it loads the audio
 * libraries, hands this activity to each native module, and sets up banner and interstitial ads, a
 * survey overlay, the Vungle SDK and analytics. The show, open, sign-in, invite and send methods
 * wrap each request in a task posted to the UI thread. SDK callbacks reach the engine through the
 * final native notify methods, usually after a listener class hops onto the GL thread. Lifecycle
 * callbacks pause and resume the SDKs, record the last-run time, and turn a notification's
 * message_id extra into a reward.
 */
package com.solnetra.hatchspin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.pollfish.constants.Position;
import com.pollfish.main.PollFish;
import com.vungle.publisher.VunglePub;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.fmod.FMOD;

public class AppActivity extends Cocos2dxActivity {
    /**
     * onCreate calls each of these once, before any SDK is initialized, so the native side holds
     * this activity before those SDKs can call back.
     */
    private native void gameLogicSetActivityPtr();
    private native void analyticsSetActivityPtr();
    private native void adsSetActivityPtr();
    private native void videoAdsSetActivityPtr();
    private native void pollfishSetActivityPtr();

    private native void facebookSetActivityPtr();


    private native void gameLogicDisplayToast(final String text);
    /**
     * In these files, the survey and invite notify methods are called from notifier tasks run
     * through runOnGLThread. gameLogicExit is called both from the GL thread and, by ExitRunnable,
     * from the UI thread.
     */
    final native void videoAdsNotifyV4VCAvailable(boolean isV4VCAvailable);

    final native void videoAdsNotifyVideoAdShown();
    final native void videoAdsNotifyVungleAvailable(boolean isVungleAvailable);

    final native void pollfishNotifySurveyAvailability(boolean isAvailable);
    final native void pollfishNotifySurveyPanelClosed();

    final native void pollfishNotifySurveyCompleted();
    final native void facebookNotifySignedIn(boolean isSignedIn);

    final native void facebookNotifyUsersInvited(int numInvited);
    final native void gameLogicRewardUser(String messageId);

    final native void gameLogicSetScoreDelta(int delta, boolean increase);

    final native void gameLogicExit();

    /**
     * Resumed and paused together with the activity in onResume and onPause.
     */
    final VunglePub m_vunglePub = VunglePub.getInstance();
    /**
     * Full-screen overlay created in onCreate. pollfishInit passes it to the survey SDK, so it
     * must exist before the first onResume.
     */
    private FrameLayout m_pollfishLayout;
    AdView m_adBannerView;
    /**
     * Package-visible so the listener and task classes can reach the ads. Each interstitial is
     * loaded in initAds, and all except the exit one are reloaded by their listener after closing.
     */
    InterstitialAd m_exitInterstitial;

    InterstitialAd m_gameOverInterstitial;
    InterstitialAd m_petSceneSwitchInterstitial;
    InterstitialAd m_gameExitInterstitial;

    @Override
    protected void onLoadNativeLibraries() {
        Log.i("hatchlog", "attempting to load libs");
        // Loaded before super.onLoadNativeLibraries, so their symbols are already present when the
        // remaining native libraries load.
        System.loadLibrary("c++_shared");
        System.loadLibrary("fmod");
        System.loadLibrary("fmodstudio");
        super.onLoadNativeLibraries();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("hatchlog", "java: initiailizing fmod");
        // Queued on the GL thread, so FMOD is initialized after this method returns, on the same
        // thread that runs the engine tasks posted with runOnGLThread.
        runOnGLThread(new FmodInitRunnable(this));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        gameLogicSetActivityPtr();
        analyticsSetActivityPtr();
        adsSetActivityPtr();
        videoAdsSetActivityPtr();
        pollfishSetActivityPtr();
        facebookSetActivityPtr();

        initAds();
        initPollfishLayout();
        adColonyInit();
        vungleInit();
        facebookInit();

        // Only a fresh launch reads the launching intent, so an activity recreated from saved
        // state does not grant the same reward twice. Intents that arrive later go through
        // onNewIntent.
        if (savedInstanceState == null) {
            processIntentReward(getIntent());
        }

        // Runs on every create; starting a service that is already running only delivers another
        // onStartCommand.
        Intent eggServiceIntent = new Intent(this, EggService.class);
        eggServiceIntent.setPackage("com.solnetra.hatchspin.EggService");
        startService(eggServiceIntent);
    }

    @Override
    protected void onDestroy() {
        FMOD.close();
        // Ending the process means the next launch reloads the native libraries and runs onCreate
        // from scratch.
        android.os.Process.killProcess(android.os.Process.myPid());
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        com.b.a.a.e.a(this).a(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntentReward(intent);
    }

    void vungleInit() {
        // Needs the vungle_app_id string resource. Callbacks go to VungleEventListener, which
        // holds this activity.
        m_vunglePub.init(this, getString(R.string.vungle_app_id));
        m_vunglePub.setEventListeners(new VungleEventListener(this));
    }

    void vungleShowAd() {
        // VunglePlayTask runs on the UI thread, so this can be called from any thread.
        runOnUiThread(new VunglePlayTask(this));
    }


    private void notifyEggHatched() {
        Log.d("hatchlog", "logic: egg was hatched");
        // Mode 0 is MODE_PRIVATE. commit writes synchronously before returning.
        SharedPreferences settings = getSharedPreferences(getString(R.string.preference_file_key), 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(getString(R.string.preference_is_egg_hatched), true);
        editor.commit();
    }

    private void facebookInit() {
        com.b.a.a.e.a(new com.b.a.a.g().a(getString(R.string.fb_app_id)).a(true).a());
    }

    void adColonyInit() {
        // Falls back to 1.0 when the package lookup fails. For example, versionName 2.3 produces
        // the string version:2.3,store:google.
        String version = "1.0";
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        com.jirbo.adcolony.t.a(this, String.format("version:%s,store:google", version), getString(R.string.adcolony_app_id), getString(R.string.adcolony_v4vc_zone_id));
        com.jirbo.adcolony.t.a(new AdColonyZoneListener(this));
        com.jirbo.adcolony.t.a(new AdColonyAdListener(this));
    }

    /**
     * Creates one smart banner and four interstitials and requests each right away with a fresh
     * AdRequest, so they can load before the game asks to show them.
     */
    public void initAds() {
        m_adBannerView = new AdView(this);
        m_adBannerView.setAdUnitId(getString(R.string.admob_smart_id));
        m_adBannerView.setAdSize(AdSize.SMART_BANNER);
        m_adBannerView.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        addContentView(m_adBannerView, layoutParams);
        // These bottom-center params replace the top ones given to addContentView, so the banner
        // ends up at the bottom of the screen.
        FrameLayout.LayoutParams bottomLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        m_adBannerView.setLayoutParams(bottomLayoutParams);
        m_adBannerView.loadAd(createAdmobAdRequest().build());

        m_exitInterstitial = new InterstitialAd(this);
        m_exitInterstitial.setAdUnitId(getString(R.string.admob_back_inter_id));
        m_exitInterstitial.loadAd(createAdmobAdRequest().build());
        // The exit listener ends the game when the ad closes instead of requesting a new ad.
        m_exitInterstitial.setAdListener(new ExitInterstitialListener(this));
        m_gameOverInterstitial = new InterstitialAd(this);
        m_gameOverInterstitial.setAdUnitId(getString(R.string.admob_gameover_inter_id));
        m_gameOverInterstitial.loadAd(createAdmobAdRequest().build());
        // The other three listeners request a new ad on close, so each interstitial can be shown
        // again later.
        m_gameOverInterstitial.setAdListener(new GameOverAdListener(this));
        m_petSceneSwitchInterstitial = new InterstitialAd(this);
        m_petSceneSwitchInterstitial.setAdUnitId(getString(R.string.admob_pet_scene_switch_inter_id));
        m_petSceneSwitchInterstitial.loadAd(createAdmobAdRequest().build());
        m_petSceneSwitchInterstitial.setAdListener(new PetSceneAdListener(this));
        m_gameExitInterstitial = new InterstitialAd(this);
        m_gameExitInterstitial.setAdUnitId(getString(R.string.admob_gameexit_inter_id));
        m_gameExitInterstitial.loadAd(createAdmobAdRequest().build());
        m_gameExitInterstitial.setAdListener(new GameExitAdListener(this));
    }

    private void initPollfishLayout() {
        m_pollfishLayout = new FrameLayout(this);

        // MATCH_PARENT on both axes makes the overlay cover the whole window, above the views
        // added before it.
        FrameLayout.LayoutParams frameLayoutParameters = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        addContentView(m_pollfishLayout, frameLayoutParameters);
    }

    @Override
    public void onResume() {
        // The survey SDK is set up again on every resume, before super, and then hidden, so the
        // panel stays out of sight until pollfishOpenSurvey shows it.
        pollfishInit();
        super.onResume();
        m_vunglePub.onResume();
        // Returns input focus to the game's GL view after the app comes back.
        if (this.mGLSurfaceView != null) {
            this.mGLSurfaceView.requestFocus();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records a screen view under the activity's full class name each time it starts.
        Tracker tracker = CustomApplication.getInstance().getTracker();
        tracker.setScreenName("com.solnetra.hatchspin.AppActivity");
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    @Override
    public void onPause() {
        // Stores the pause time as whole Unix seconds in an int, the same unit
        // EggService.secondsSince compares against.
        Cocos2dxHelper.setIntegerForKey("app_last_run_timestamp", (int) (System.currentTimeMillis() / 1000));
        super.onPause();
        com.jirbo.adcolony.t.c();
        m_vunglePub.onPause();
    }

    /**
     * Returns a new builder on each call, so every ad load uses its own request.
     */
    final AdRequest.Builder createAdmobAdRequest(){
        return new AdRequest.Builder();
    }


    final void analyticsSendEvent(String category, String action, String label) {

        // Moves tracker calls onto the UI thread, so callers on the GL thread or other threads can
        // use this method.
        runOnUiThread(new AnalyticsEventRunnable(this, category, action, label));
    }

    final void analyticsSendEventWithValue(String category, String action, String label, int value) {

        runOnUiThread(new AnalyticsEventTask(this, category, action, label, value));
    }

    private void adsShowBannerAd() {
        // The height is read on the calling thread and handed to the slide task, which runs later
        // on the UI thread.
        int height = m_adBannerView.getHeight();
        runOnUiThread(new BannerSlideInTask(this, height, m_adBannerView));
    }

    private void adsHideBannerAd() {
        int height = m_adBannerView.getHeight();
        runOnUiThread(new BannerSlideOutTask(this, height, m_adBannerView));
    }

    private void adsShowGameOverInterstitial() {

        runOnUiThread(new GameOverInterstitialShowTask (this));
    }

    private void adsShowPetSceneSwitchInterstitial() {

        runOnUiThread(new PetSceneInterstitialShowTask(this));
    }

    private void adsShowGameExitInterstitial(){

        runOnUiThread(new GameExitInterstitialShowTask (this));
    }

    private void pollfishOpenSurvey() {
        runOnUiThread(new ShowSurveyRunnable(this));
    }

    private void adcolonyShowV4VCAd() {

        runOnUiThread(new AdColonyShowTask(this));
    }

    private void facebookSignIn() {
        runOnUiThread(new FacebookLoginTask(this));
    }

    private void facebookInviteUsers() {
        runOnUiThread(new FacebookInviteTask(this));
    }

    private boolean facebookIsSignedIn() {
        com.b.a.a.e facebook = com.b.a.a.e.a(this);
        return facebook.b() && facebook.c();
    }

    private void openStoreRatingPage() {

        runOnUiThread(new OpenStoreRatingRunnable(this));
    }

    private void pollfishInit() {
        Log.d("hatchlog", "pollfish: calling customInit()");
        // The overlay from initPollfishLayout is passed as the container, and each listener
        // receives this activity. One listener slot is passed as null.
        PollFish.customInit(this, getString(R.string.pollfish_api_key), Position.TOP_LEFT, 15, new SurveyReceivedListener(this), new SurveyNotAvailableListener(this), new SurveyCompletedListener(this), null, new SurveyClosedListener(this), new UserNotEligibleListener(this), m_pollfishLayout);
        PollFish.hide();
    }

    private void processIntentReward(Intent intent){
        // EggService sets message_id on its notification intent. An intent without it, such as a
        // normal launch, does nothing here.
        if (intent.hasExtra("message_id")) {
            String messageId = intent.getStringExtra("message_id");
            analyticsSendEvent("notification", "click", messageId);
            // The click is logged first, then the reward is queued on the GL thread where the
            // engine runs.
            runOnGLThread(new RewardUserTask(this, messageId));
        }
    }

    public void requestExit() {
        // ExitRunnable shows the exit interstitial if one is loaded, otherwise it exits at once.
        // After the ad closes, ExitInterstitialListener triggers the exit.
        runOnUiThread(new ExitRunnable(this));
    }
}
