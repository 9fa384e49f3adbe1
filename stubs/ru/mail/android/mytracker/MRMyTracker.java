// Stand-in for the MyTracker analytics SDK (not served): does nothing.
package ru.mail.android.mytracker;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public final class MRMyTracker {
    private MRMyTracker() {
    }

    /**
     * Every method in this stub does nothing, so no tracking happens.
     */
    public static void createTracker(String appId, Context context) {
    }

    public static void initTracker() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void trackEvent(String event) {
    }

    public static void trackEvent(String event, Map<String, String> params) {
    }

    public static void onStartActivity(Activity activity) {
    }

    public static void onStopActivity(Activity activity) {
    }
}
