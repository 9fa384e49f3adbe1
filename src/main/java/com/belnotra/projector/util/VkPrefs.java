/*
 * Stores an access token, user id, first name, last name and photo URL as strings in the private
 * "SavedVkData" preferences file, one key each. Each getter returns null for a key that was never
 * set. Each setter writes its single key with its own apply call, so values saved one after
 * another go through separate edits.
 */
package com.belnotra.projector.util;

import android.content.Context;
import android.content.SharedPreferences;

public class VkPrefs {

    private static final String PREFS_VK_DATA = "SavedVkData";

    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_VK_USER_ID = "user_id";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_PHOTO_URL = "photoUrl";

    public static String getAccessToken(Context context) {
        return context.getSharedPreferences(PREFS_VK_DATA, Context.MODE_PRIVATE).getString(KEY_ACCESS_TOKEN, null);
    }

    public static void setAccessToken(Context context, String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_VK_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // apply updates the in-memory value at once and writes to disk in the background. A null
        // value removes the key, so the getter returns null again.
        editor.putString(KEY_ACCESS_TOKEN, value);
        editor.apply();
    }

    public static String getVkUserId(Context context) {
        // The id stays a string here, while AuthPrefs.getUserId parses its own stored id to an
        // int.
        return context.getSharedPreferences(PREFS_VK_DATA, Context.MODE_PRIVATE).getString(KEY_VK_USER_ID, null);
    }

    public static void setVkUserId(Context context, String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_VK_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_VK_USER_ID, value);
        editor.apply();
    }

    public static String getFirstName(Context context) {
        return context.getSharedPreferences(PREFS_VK_DATA, Context.MODE_PRIVATE).getString(KEY_FIRST_NAME, null);
    }

    public static void setFirstName(Context context, String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_VK_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_FIRST_NAME, value);
        editor.apply();
    }

    public static String getLastName(Context context) {
        return context.getSharedPreferences(PREFS_VK_DATA, Context.MODE_PRIVATE).getString(KEY_LAST_NAME, null);
    }

    public static void setLastName(Context context, String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_VK_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_LAST_NAME, value);
        editor.apply();
    }

    public static String getFullName(Context context) {
        // String concatenation turns a missing part into the text "null". A first name "A" with no
        // last name gives "A null", and neither set gives "null null".
        return getFirstName(context) + " " + getLastName(context);
    }

    public static void setPhotoUrl(Context context, String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_VK_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_PHOTO_URL, value);
        editor.apply();
    }

    public static String getPhotoUrl(Context context) {
        return context.getSharedPreferences(PREFS_VK_DATA, Context.MODE_PRIVATE).getString(KEY_PHOTO_URL, null);
    }
}
