/*
 * Stand-in for FMOD's Java side (the audio engine is not rebuilt here): it logs init and close
 * under the tag "fmod".
 */
package org.fmod;

import android.content.Context;
import android.util.Log;

public class FMOD {
    public static void init(Context context) {
        Log.i("fmod", "init");
    }

    public static void close() {
        Log.i("fmod", "close");
    }
}
