/* Stand-in for the game's native library (the Cocos2d-x C++ game, not rebuilt here): implements
   each native method of AppActivity by logging the call through android.util.Log under the tag
   "game"; gameLogicExit finishes the activity that gameLogicSetActivityPtr handed over. */
#include <jni.h>
#include <stdio.h>

static jobject activity;

static void logCall(JNIEnv *env, const char *text) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

static void logInt(JNIEnv *env, const char *name, int value) {
    char text[128];
    snprintf(text, sizeof text, "%s(%d)", name, value);
    logCall(env, text);
}

static void logBool(JNIEnv *env, const char *name, jboolean value) {
    char text[128];
    snprintf(text, sizeof text, "%s(%s)", name, value ? "true" : "false");
    logCall(env, text);
}

static void logString(JNIEnv *env, const char *name, jstring value) {
    char text[256];
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    snprintf(text, sizeof text, "%s(%s)", name, chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
    logCall(env, text);
}

#define NATIVE(name, ...) JNIEXPORT void JNICALL \
    Java_com_solnetra_hatchspin_AppActivity_##name(JNIEnv *env, jobject self, ##__VA_ARGS__)

NATIVE(gameLogicSetActivityPtr) {
    if (activity) (*env)->DeleteGlobalRef(env, activity);
    activity = (*env)->NewGlobalRef(env, self);
    logCall(env, "gameLogicSetActivityPtr");
}
NATIVE(analyticsSetActivityPtr) { logCall(env, "analyticsSetActivityPtr"); }
NATIVE(adsSetActivityPtr) { logCall(env, "adsSetActivityPtr"); }
NATIVE(videoAdsSetActivityPtr) { logCall(env, "videoAdsSetActivityPtr"); }
NATIVE(pollfishSetActivityPtr) { logCall(env, "pollfishSetActivityPtr"); }
NATIVE(facebookSetActivityPtr) { logCall(env, "facebookSetActivityPtr"); }

NATIVE(gameLogicDisplayToast, jstring text) { logString(env, "gameLogicDisplayToast", text); }
NATIVE(videoAdsNotifyV4VCAvailable, jboolean available) { logBool(env, "videoAdsNotifyV4VCAvailable", available); }
NATIVE(videoAdsNotifyVideoAdShown) { logCall(env, "videoAdsNotifyVideoAdShown"); }
NATIVE(videoAdsNotifyVungleAvailable, jboolean available) { logBool(env, "videoAdsNotifyVungleAvailable", available); }
NATIVE(pollfishNotifySurveyAvailability, jboolean available) { logBool(env, "pollfishNotifySurveyAvailability", available); }
NATIVE(pollfishNotifySurveyPanelClosed) { logCall(env, "pollfishNotifySurveyPanelClosed"); }
NATIVE(pollfishNotifySurveyCompleted) { logCall(env, "pollfishNotifySurveyCompleted"); }
NATIVE(facebookNotifySignedIn, jboolean signedIn) { logBool(env, "facebookNotifySignedIn", signedIn); }
NATIVE(facebookNotifyUsersInvited, jint count) { logInt(env, "facebookNotifyUsersInvited", count); }
NATIVE(gameLogicRewardUser, jstring messageId) { logString(env, "gameLogicRewardUser", messageId); }

NATIVE(gameLogicSetScoreDelta, jint delta, jboolean increase) {
    char text[128];
    snprintf(text, sizeof text, "gameLogicSetScoreDelta(%d, %s)", delta, increase ? "true" : "false");
    logCall(env, text);
}

NATIVE(gameLogicExit) {
    logCall(env, "gameLogicExit");
    jclass type = (*env)->GetObjectClass(env, activity);
    (*env)->CallVoidMethod(env, activity, (*env)->GetMethodID(env, type, "finish", "()V"));
}
