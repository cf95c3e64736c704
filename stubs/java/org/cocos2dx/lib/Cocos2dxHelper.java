/*
 * Stand-in for the Cocos2d-x engine's helper (the engine is not rebuilt here): stores values in the
 * engine's preference file "Cocos2dxPrefsFile", as the game's UserDefault does.
 */
package org.cocos2dx.lib;

import android.content.Context;

public class Cocos2dxHelper {
    private static final String PREFS_NAME = "Cocos2dxPrefsFile";
    private static Context sContext;

    static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setIntegerForKey(String key, int value) {
        sContext.getSharedPreferences(PREFS_NAME, 0).edit().putInt(key, value).commit();
    }
}
