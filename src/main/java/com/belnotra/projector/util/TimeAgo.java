/*
 * Formats how long ago a millisecond timestamp was, as a localized plural string in a single unit.
 * Both methods take the gap from now in whole seconds and pick the largest unit that fits. A month
 * counts as 4 weeks (28 days) and a year as 12 such months (336 days). getTimeAgoFull selects a
 * second set of plural resources for seconds through weeks.
 */
package com.belnotra.projector.util;

import android.content.Context;
import android.content.res.Resources;

import com.zenvatix.android.R;

import java.util.Calendar;

public class TimeAgo {

    private static final int SECOND = 1;
    private static final int MINUTE = 60 * SECOND;
    private static final int HOUR = 60 * MINUTE;
    private static final int DAY = 24 * HOUR;
    private static final int WEEK = 7 * DAY;
    private static final int MONTH = 4 * WEEK;
    private static final int YEAR = 12 * MONTH;

    public static String getTimeAgo(Context context, long dateCreated) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateCreated);
        // setTimeInMillis followed by getTime().getTime() returns dateCreated unchanged, so this
        // is dateCreated in whole seconds, narrowed to int.
        final int dateMillis = (int) (c.getTime().getTime()/1000);

        final Calendar now = Calendar.getInstance();
        final int nowMillis = (int) (now.getTimeInMillis()/1000);

// Difference in seconds
        int delta = (nowMillis - dateMillis);

        // In each branch, getQuantityString uses the count both to choose the plural form and as
        // the format argument.
        final Resources resources = context.getResources();

// If second-wise younger than
        if (delta < 1*MINUTE){
            // A timestamp in the future gives a negative delta, which also lands here and is shown
            // as a negative seconds count.
            return resources.getQuantityString(R.plurals.fuzzydatetime__seconds_ago, delta, delta);
        }
// If minute-wise younger than
        else if (delta >= 1*MINUTE && delta < 60*MINUTE){
            // Integer division rounds down: 150 s gives 2 minutes and 3599 s gives 59.
            return resources.getQuantityString(R.plurals.fuzzydatetime__minutes_ago, delta/MINUTE, delta/MINUTE);
        }
// If hour-wise younger than
        else if (delta >= 60*MINUTE && delta < 24*HOUR){
            // For example, 7,500 s is at least 3,600 and under 86,400, so 7,500 / 3,600 = 2 hours.
            return resources.getQuantityString(R.plurals.fuzzydatetime__hours_ago, delta/HOUR, delta/HOUR);
        }
// If day-wise younger than
        else if (delta >= 24*HOUR && delta < 7*DAY){
            return resources.getQuantityString(R.plurals.fuzzydatetime__days_ago, delta/DAY, delta/DAY);
        }
// If week-wise younger than
        else if (delta >= 7*DAY && delta < 4*WEEK){
            return resources.getQuantityString(R.plurals.fuzzydatetime__weeks_ago, delta/WEEK, delta/WEEK);
        }
// If month-wise younger than
        else if (delta >= 4*WEEK && delta < 12*MONTH){
            // 40 days is 3,456,000 s, past 4 weeks (2,419,200 s), so 3,456,000 / 2,419,200 = 1
            // month. This branch runs up to 336 days.
            return resources.getQuantityString(R.plurals.fuzzydatetime__months_ago, delta/MONTH, delta/MONTH);
        }
// If year-wise older than
        else{
            // From 29,030,400 s (336 days) up, the count is delta / YEAR, so 400 days gives 1.
            return resources.getQuantityString(R.plurals.fuzzydatetime__years_ago, delta/YEAR, delta/YEAR);
        }
    }

    public static String getTimeAgoFull(Context context, long dateCreated) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateCreated);
        // Same seconds arithmetic and unit thresholds as getTimeAgo, so a change to one method's
        // bounds must be mirrored in the other.
        final int dateMillis = (int) (c.getTime().getTime()/1000);

        final Calendar now = Calendar.getInstance();
        final int nowMillis = (int) (now.getTimeInMillis()/1000);

// Difference in seconds
        int delta = (nowMillis - dateMillis);

        final Resources resources = context.getResources();

// If second-wise younger than
        if (delta < 1*MINUTE){
            return resources.getQuantityString(R.plurals.fuzzydatetime__seconds_ago_full, delta, delta);
        }
// If minute-wise younger than
        else if (delta >= 1*MINUTE && delta < 60*MINUTE){
            return resources.getQuantityString(R.plurals.fuzzydatetime__minutes_ago_full, delta/MINUTE, delta/MINUTE);
        }
// If hour-wise younger than
        else if (delta >= 60*MINUTE && delta < 24*HOUR){
            return resources.getQuantityString(R.plurals.fuzzydatetime__hours_ago_full, delta/HOUR, delta/HOUR);
        }
// If day-wise younger than
        else if (delta >= 24*HOUR && delta < 7*DAY){
            return resources.getQuantityString(R.plurals.fuzzydatetime__days_ago_full, delta/DAY, delta/DAY);
        }
// If week-wise younger than
        else if (delta >= 7*DAY && delta < 4*WEEK){
            return resources.getQuantityString(R.plurals.fuzzydatetime__weeks_ago_full, delta/WEEK, delta/WEEK);
        }
// If month-wise younger than
        else if (delta >= 4*WEEK && delta < 12*MONTH){
            return resources.getQuantityString(R.plurals.fuzzydatetime__months_ago, delta/MONTH, delta/MONTH);
        }
// If year-wise older than
        else{
            return resources.getQuantityString(R.plurals.fuzzydatetime__years_ago, delta/YEAR, delta/YEAR);
        }
    }
}
