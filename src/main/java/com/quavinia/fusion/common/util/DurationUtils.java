package com.quavinia.fusion.common.util;

import android.content.Context;

import com.quavinia.fusion.R;

import org.joda.time.DateTime;

public class DurationUtils {

    /**
     * Returns 0 if either bound is null. The result is negative when end is before start.
     */
    public static long durationInMillis(final DateTime start, final DateTime end) {
        if (start == null || end == null) return 0;

        return end.getMillis() - start.getMillis();
    }

    public static long durationInMinutes(final DateTime start, final DateTime end) {
        if (start == null || end == null) return 0;

        // Integer division truncates, so 119999 ms gives 1 minute.
        return durationInMillis(start, end) / 60000;
    }

    /**
     * formatString receives hours, then minutes, and any leftover seconds are dropped. For
     * example, 3,725,000 ms becomes 3726 s, which gives 1 h and 2 min. The one-minute floor
     * applies whatever the hours are.
     */
    public static String formatDuration(final String formatString, final long durationMillis, boolean atLeastOneMinute) {
        // durations are counted in whole seconds, rounded up by one second
        long durationSeconds = (durationMillis / 1000) + 1;
        final int hours = (int) (durationSeconds / 3600);
        int minutes = (int) (durationSeconds % 3600) / 60;

        if (atLeastOneMinute && minutes <= 1) minutes = 1;

        return String.format(formatString, hours, minutes);
    }

    /**
     * Date format for when used for contentDescription
     * @param inMillis duration in milliseconds
     * @return the formatted duration string for a contentDescription
     */
    public static String formatDurationForContentDescription(final Context context, final long inMillis) {
        // This uses the same +1 s rounding as formatDuration, so 59,000 ms gives 60 s, which is 1
        // minute.
        final long durationSeconds = (inMillis / 1000) + 1;

        final int hours = (int) (durationSeconds / 3600);
        final int minutes = (int) (durationSeconds % 3600) / 60;

        // minutes only holds the part below one hour.
        if (hours <= 0) {
            //  0min to 59min
            if (minutes <= 0) {
                return context.getString(R.string.less_than_1_minute);
            }
            return context.getResources().getQuantityString(R.plurals.content_desc_duration_format_minutes, minutes, minutes);
        } else {
            // 2hrs without 0min or 5hrs 3min
            final String hoursMinutes = context.getResources().getQuantityString(R.plurals.content_desc_duration_format_hours, hours, hours);
            if (minutes > 0) {
                return hoursMinutes + " " + minutes;
            }
            return hoursMinutes;
        }
    }

    public static String formatDurationInMinutes(final String formatString, long inMillis) {
        // The total includes the hours. For example, 3,600,000 ms gives 60.
        int totalMinutes = (int) (((inMillis / 1000) + 1) / 60);

        return String.format(formatString, totalMinutes);
    }

    public static String formatDurationWithMin(final Context context, long durationInMillis) {
        long durationSeconds = (durationInMillis / 1000) + 1;

        int hours = (int) (durationSeconds / 3600);

        // Hours are computed with the same rounding as formatDuration, so the chosen template
        // matches the values it receives.
        if (hours > 0)
            return formatDuration(context.getString(R.string.duration_format_hour), durationInMillis, true);

        return formatDuration(context.getString(R.string.duration_format_minutes_only), durationInMillis, true);
    }

    public static String formatDurationWithMinutes(final Context context, final long durationInMinutes) {
        return formatDurationWithMinutes(context, durationInMinutes, false);
    }

    public static String formatDurationWithMinutes(final Context context, final long durationInMinutes, boolean forA11y) {
        // The input is already in minutes, so no rounding is done. For example, 135 gives 2 h and
        // 15.
        final long hours = (durationInMinutes / 60);
        final long minutes = durationInMinutes % 60;

        if (hours > 0) {
            return context.getString(forA11y ? R.string.duration_format_hour_contentDesc : R.string.duration_format_hour, hours, minutes);
        }
        else {
            return String.format(context.getString(forA11y ? R.string.duration_format_minutes_long_only : R.string.duration_format_minutes_short_only), minutes);
        }
    }

    public static String formatDuration(final Context context, long durationInMillis) {
        long durationSeconds = (durationInMillis / 1000) + 1;

        int hours = (int) (durationSeconds / 3600);

        if (hours > 0)
            return formatDuration(context.getString(R.string.duration_format_hour), durationInMillis, false);

        return formatDuration(context.getString(R.string.duration_format_minutes_only), durationInMillis, false);
    }

}
