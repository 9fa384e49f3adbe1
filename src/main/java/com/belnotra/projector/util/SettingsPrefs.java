/*
 * Keeps two on/off settings, streams and subs, in the private "SavedSettings" preferences file.
 * Both read true until a setter writes false, and the setters save with apply.
 */
package com.belnotra.projector.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs {

    private static final String PREFS_SETTINGS_NAME = "SavedSettings";

    private static final String KEY_STREAMS = "streams";
    private static final String KEY_SUBS = "subs";

    public static Boolean getStreamsEnabled(Context context) {
        return context.getSharedPreferences(PREFS_SETTINGS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_STREAMS, true);
    }

    /**
     * The Boolean argument is unboxed for putBoolean, so passing null throws NullPointerException.
     * setSubsEnabled behaves the same way.
     */
    public static void setStreamsEnabled(Context context, Boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_SETTINGS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_STREAMS, value);
        editor.apply();
    }

    public static Boolean getSubsEnabled(Context context) {
        return context.getSharedPreferences(PREFS_SETTINGS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_SUBS, true);
    }

    public static void setSubsEnabled(Context context, Boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_SETTINGS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_SUBS, value);
        editor.apply();
    }
}
