/*
 * Keeps one pending profile id and one pending stream id from a push notification in the
 * "pref_gcm" preferences file. Both use -1 to mean nothing is pending.
 */
package com.belnotra.projector.gcm;

import android.content.Context;

public class GcmPreferences {

    private static final String PREFS_NAME = "pref_gcm";
    private static final String PROFILE_KEY = "pref_profile";
    private static final String STREAM_KEY = "pref_stream";

    public GcmPreferences() {
        super();
    }

    /**
     * Reads and resets at once, so each saved id is returned a single time. For example, after
     * saveProfileId(ctx, 57) the first call returns 57 and the next returns -1. The reset uses
     * apply, which writes in the background.
     */
    public static int consumeProfileId(Context context) {
        int result = context.getSharedPreferences("pref_gcm", 0).getInt("pref_profile", -1);
        context.getSharedPreferences("pref_gcm", 0).edit().putInt("pref_profile", -1).apply();
        return result;
    }

    public static int consumeStreamId(Context context) {
        int result = context.getSharedPreferences("pref_gcm", 0).getInt("pref_stream", -1);
        context.getSharedPreferences("pref_gcm", 0).edit().putInt("pref_stream", -1).apply();
        return result;
    }

    /**
     * Uses commit, a synchronous write, so the id is stored before the intent that depends on it
     * starts.
     */
    public static void saveProfileId(Context context, int id) {
        context.getSharedPreferences("pref_gcm", 0).edit().putInt("pref_profile", id).commit();
    }

    public static void saveStreamId(Context context, int id) {
        context.getSharedPreferences("pref_gcm", 0).edit().putInt("pref_stream", id).commit();
    }
}
