/*
 * Sends app events to MRMyTracker, either as a bare name or with a string map. trackEvent and
 * trackEventWithParams go through trackingEnabled and a build check, while the two helpers build a
 * one-entry map and call the tracker themselves.
 */
package com.belnotra.projector.analytics;

import java.util.HashMap;
import java.util.Map;

import ru.mail.android.mytracker.MRMyTracker;

public class Analytics {

    public static final String KEY_SOURCE = "source";
    public static final String KEY_SOURCE_ALT = "source";

    public static final String EVENT_JOIN_STREAM = "join_stream";
    public static final String EVENT_SELECT_FILTER = "select_filter";

    private static boolean trackingEnabled = true;

    // tracking is limited to debug builds; this build type is "release"
    public static void trackEvent(String event) {
        if (trackingEnabled && "release".equalsIgnoreCase("debug")) {
            MRMyTracker.trackEvent(event);
        }
    }

    public static void trackEventWithParams(String event, Map<String, String> params) {
        if (trackingEnabled && "release".equalsIgnoreCase("debug")) {
            MRMyTracker.trackEvent(event, params);
        }
    }

    /**
     * Unlike trackEvent, this skips trackingEnabled and the build check, so it reaches the tracker
     * whenever it is called.
     */
    public static void trackJoinStream(String source) {
        final Map<String, String> params = new HashMap<>();
        params.put(KEY_SOURCE, source);
        MRMyTracker.trackEvent(EVENT_JOIN_STREAM, params);
    }

    public static void trackSelectFilter(String streamHash) {
        final Map<String, String> params = new HashMap<>();
        // The stream hash goes under the same "source" key that trackJoinStream uses.
        params.put(KEY_SOURCE, streamHash);
        MRMyTracker.trackEvent(EVENT_SELECT_FILTER, params);
    }
}
