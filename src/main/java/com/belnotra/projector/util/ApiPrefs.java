/*
 * Stores and reads one string, named by the ENV_DEV or ENV_PROD constants, in the private
 * "pref_api" preferences file.
 */
package com.belnotra.projector.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ApiPrefs {

    private static final String KEY_API_KEY = "pref_api_key";
    private static final String PREFS_NAME = "pref_api";

    public static String getApiKey(Context context) {
        // Until setApiKey has run, this yields ENV_DEV.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_API_KEY, ENV_DEV);
    }

    public static void setApiKey(Context context, String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putString(KEY_API_KEY, value).apply();
    }

    //  api keys
    public static final String ENV_DEV = "dev";
    public static final String ENV_PROD = "prod";
}
