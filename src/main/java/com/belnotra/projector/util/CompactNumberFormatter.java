/*
 * Shortens counts to at most one decimal plus a localized thousands or millions suffix, which is
 * read from string resources on every call.
 */
package com.belnotra.projector.util;

import android.content.Context;

import com.zenvatix.android.R;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class CompactNumberFormatter {

    public Context context;

    public CompactNumberFormatter(final Context context) {
        this.context = context;
    }

    //  returns a string representation of the long that is compact.
	//	ex: 889 --> 889, 1001 --> 1K, 1536 --> 1.5K, etc
    public String formatCompactCount(final long value) {
        final NavigableMap<Long, String> suffixes = new TreeMap<>();
        suffixes.put(1_000L, context.getResources().getString(R.string.thousands));
        suffixes.put(1_000_000L, context.getResources().getString(R.string.millions));

        // Negating Long.MIN_VALUE overflows back to itself, so the value is nudged by one before
        // the sign is split off.
        if (value == Long.MIN_VALUE) return formatCompactCount(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + formatCompactCount(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        // floorEntry picks the largest threshold not above value, so 999,999 uses thousands and
        // anything from 1,000,000 up uses millions.
        final Map.Entry<Long, String> e = suffixes.floorEntry(value);
        final Long divideBy = e.getKey();
        final String suffix = e.getValue();

        //  truncate the last free digit
        final long truncated = value / (divideBy / 10);
        // truncated keeps one digit past the unit. For 1536, 1536 / 100 = 15, which is under 100,
        // and 1.5 is not whole, so the result is "1.5". 1001 gives 10, shown as "1". 15000 gives
        // 150, shown as "15".
        final boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        final String res = hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;

        return res;
    }
}
