/*
 * Checks the app's formatters under the Russian resource qualifier: TimeAgo's strings come out in
 * Russian with their plural forms, while CompactNumberFormatter keeps a dot decimal and K/M
 * suffixes.
 */
package com.belnotra.projector.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The formatters the feed, profile and stream screens show counts, ages and places with. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class FormattersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void compactCountsUseTheAppSuffixes() {
        CompactNumberFormatter formatter = new CompactNumberFormatter(context);
        assertEquals("889", formatter.formatCompactCount(889));
        // 1536 gives 1.5K with one decimal, while 12 345 gives 12K with none and 2 000 000 gives
        // 2M, not 2.0M; a negative count keeps its sign.
        assertEquals("1.5K", formatter.formatCompactCount(1536));
        assertEquals("12K", formatter.formatCompactCount(12_345));
        assertEquals("2M", formatter.formatCompactCount(2_000_000));
        assertEquals("-1.5K", formatter.formatCompactCount(-1536));
    }

    @Test
    public void timeAgoPicksTheLargestUnitAndItsPluralForm() {
        long now = System.currentTimeMillis();
        // 90 minutes gives 1 hour: the short form truncates to the largest whole unit rather than
        // rounding.
        assertEquals("1 ч. назад", TimeAgo.getTimeAgo(context, now - 90 * 60_000L));
        // The full form picks the plural that fits the count: 3 takes дня, 5 takes минут.
        assertEquals("3 дня назад", TimeAgo.getTimeAgoFull(context, now - 3 * 24 * 3_600_000L));
        assertEquals("5 минут назад", TimeAgo.getTimeAgoFull(context, now - 5 * 60_000L));
        // A month is 28 days: 30 days already count as one.
        assertEquals("1 месяц назад", TimeAgo.getTimeAgo(context, now - 30 * 24 * 3_600_000L));
    }

    @Test
    public void placeNamesJoinSurnameFirstAndSkipBlanks() {
        // Surname comes first with a comma; a blank first name drops the comma, and two blanks
        // give null rather than an empty string.
        assertEquals("Lee, Ann", NameUtils.joinNames("Ann", "Lee"));
        assertEquals("Lee", NameUtils.joinNames("", "Lee"));
        assertNull(NameUtils.joinNames("", ""));
    }
}
