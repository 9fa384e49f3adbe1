// com.common.logging.Logger, which no served library matches: a thin logger that hands on to android.util.Log.
package com.common.logging;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Projector";

    private Logger() {
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, args.length == 0 ? message : String.format(message, args));
    }
}
