/*
 * Persists the server sign-up result and a first-launch flag in two private preference files.
 * saveSignUpData parses the server JSON through ServerSignUpEvent and stores the token and user
 * id, which getSecureToken and getUserId read back. clearSecureToken removes only the token. The
 * first-launch flag reads true until markFirstLaunchDone writes false.
 */
package com.belnotra.projector.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnotra.projector.events.server.ServerSignUpEvent;

public class AuthPrefs {

    private static final String PREFS_API_DATA = "SavedApiData";

    private static final String KEY_SECURE_TOKEN = "secure_token";
    private static final String KEY_USER_ID = "userId";

    public static String getSecureToken(Context context) {
        // Returns null before any sign-up has been saved and after clearSecureToken.
        return context.getSharedPreferences(PREFS_API_DATA, Context.MODE_PRIVATE).getString(KEY_SECURE_TOKEN, null);
    }

    /**
     * Writes nothing when parseSignUpJson returns null. Otherwise the token and user id are stored
     * together in one apply, and the first-launch flag is set again where isFirstLaunch reads it.
     */
    public static void saveSignUpData(Context context, String json) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_API_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        ServerSignUpEvent serverData = ServerSignUpEvent.parseSignUpJson(json);
        if (serverData != null) {
            editor.putString(KEY_SECURE_TOKEN, serverData.getSecureToken());
            editor.putString(KEY_USER_ID, serverData.getUserId());
            context.getSharedPreferences(PREFS_INTRO, Context.MODE_PRIVATE).edit().putBoolean(KEY_FIRST_LAUNCH, true).apply();
            editor.apply();
        }
    }

    public static int getUserId(Context context) {
        // The id is stored as a string. With nothing saved, the default "-1" gives -1, and a
        // stored value that is not a decimal integer makes Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(context.getSharedPreferences(PREFS_API_DATA, Context.MODE_PRIVATE).getString(KEY_USER_ID, "-1"));
    }

    private static final String PREFS_INTRO = "pref_intro";
    private static final String KEY_FIRST_LAUNCH = "firstLaunch";

    public static Boolean isFirstLaunch(Context context) {
        return context.getSharedPreferences(PREFS_INTRO, Context.MODE_PRIVATE).getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public static void markFirstLaunchDone(Context context) {
        // commit writes synchronously, so false is on disk when this returns, unlike the apply
        // calls elsewhere in this class.
        context.getSharedPreferences(PREFS_INTRO, Context.MODE_PRIVATE).edit().putBoolean(KEY_FIRST_LAUNCH, false).commit();
    }

    public static void clearSecureToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_API_DATA, Context.MODE_PRIVATE);
        // putString with null acts as remove in SharedPreferences, so the key is gone and
        // getSecureToken falls back to null.
        preferences.edit().putString(KEY_SECURE_TOKEN, null).apply();
    }
}
