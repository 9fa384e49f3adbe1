/*
 * Formats a millisecond duration as "MM:SS" below one hour and as "HH:MM:SS" from one hour up,
 * with hours not wrapped at 24. 125,000 gives "02:05" and 3,725,000 gives "01:02:05".
 */
package com.belnotra.projector.util;

import java.util.Locale;

public class TimeFormatter {

    public static String formatDuration(long duration) {
        String durationStr = "";
        try {
            final long second = (duration / 1000) % 60;
            final long minute = (duration / (1000 * 60)) % 60;
            final long hour = duration / (1000 * 60 * 60);
            if (duration < 3600000) {
                durationStr = String.format(Locale.getDefault(), "%02d:%02d", minute, second);
            } else {
                durationStr = String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
            }
        } catch (Exception ignored) {
        }
        return durationStr;
    }
}
