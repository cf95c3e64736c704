/*
 * Reads int, float and boolean values from the shared preferences file Cocos2dxPrefsFile. It
 * fetches the file anew on every call, using a mode chosen once in the constructor.
 */
package com.solnetra.hatchspin;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesReader {

    private final Context context;
    private final int storageMode;

    public PreferencesReader(Context context) {
        this.context = context;
        // On API 11 and later, MODE_MULTI_PROCESS makes each getSharedPreferences call reload the
        // file if it changed on disk, so values written by another process are seen. Older
        // versions use MODE_PRIVATE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // Running on an Android 3.0 device or later
            storageMode = Context.MODE_MULTI_PROCESS;
        } else {
            // Running on an Android device older than 3.0
            storageMode = Context.MODE_PRIVATE;
        }
    }

    public float getFloat(String key, float defaultValue) {
        SharedPreferences settings = context.getSharedPreferences("Cocos2dxPrefsFile", storageMode);
        return settings.getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        SharedPreferences settings = context.getSharedPreferences("Cocos2dxPrefsFile", storageMode);
        // A missing key returns defaultValue. A key stored with another type makes the getter
        // throw ClassCastException.
        return settings.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences settings = context.getSharedPreferences("Cocos2dxPrefsFile", storageMode);
        return settings.getBoolean(key, defaultValue);
    }
}
