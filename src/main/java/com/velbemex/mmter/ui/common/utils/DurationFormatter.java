package com.velbemex.mmter.ui.common.utils;

import android.content.Context;

import com.velbemex.mmter.R;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public final class DurationFormatter {

    /**
     * Joda's toPeriod() splits the value into hours and minutes only, so hours never roll over
     * into days. Under an hour, only minutes are printed with two digits and the minute suffix,
     * e.g. 5 gives "05" plus the suffix. From an hour up, hours and the hour suffix come before
     * the minutes, e.g. 135 gives "02", the hour suffix, then "15".
     */
    public static String formatDuration(Context context, long durationInMinutes) {
        PeriodFormatter formatter;
        Duration min = Duration.standardMinutes(durationInMinutes);
        Period p = min.toPeriod();
        if (durationInMinutes < 60) {
            formatter = new PeriodFormatterBuilder()
                    .printZeroAlways()
                    .minimumPrintedDigits(2)
                    .appendMinutes()
                    .appendSuffix(context.getString(R.string.fares_trip_minute_android))
                    .toFormatter();
        } else {
            formatter = new PeriodFormatterBuilder()
                    .printZeroAlways()
                    .minimumPrintedDigits(2)
                    .appendHours()
                    .appendSuffix(context.getString(R.string.fares_trip_hour_android))
                    .appendMinutes()
                    .toFormatter();
        }
        return formatter.print(p);
    }

    public static String formatDurationAccessible(Context context, long durationInMinutes) {
        String formattedDuration = formatDuration(context, durationInMinutes);
        // Removes only one leading zero, so "05" becomes "5". The suffix strings are then swapped
        // for the spoken words "minute" and "heure".
        if (formattedDuration.startsWith("0")) {
            formattedDuration = formattedDuration.substring(1);
        }
        return formattedDuration
                .replace(context.getString(R.string.fares_trip_minute_android), "minute")
                .replace(context.getString(R.string.fares_trip_hour_android), "heure");
    }

    /**
     * Works like formatDuration but starts from seconds, and seconds are never printed: 3599 gives
     * "59" plus the minute suffix, and 3600 switches to the hour layout.
     */
    public static String formatDurationSeconds(Context context, long durationInSeconds) {
        PeriodFormatter formatter;
        Duration durationSeconds = Duration.standardSeconds(durationInSeconds);
        Period p = durationSeconds.toPeriod();
        if (durationInSeconds < 3600) {
            formatter = new PeriodFormatterBuilder()
                    .printZeroAlways()
                    .minimumPrintedDigits(2)
                    .appendMinutes()
                    .appendSuffix(context.getString(R.string.fares_trip_minute_android))
                    .toFormatter();
        } else {
            formatter = new PeriodFormatterBuilder()
                    .printZeroAlways()
                    .minimumPrintedDigits(2)
                    .appendHours()
                    .appendSuffix(context.getString(R.string.fares_trip_hour_android))
                    .appendMinutes()
                    .toFormatter();
        }
        return formatter.print(p);
    }

    public static String formatDurationSecondsAccessible(Context context, long durationInSeconds) {
        String formattedDuration = formatDurationSeconds(context, durationInSeconds);
        // Uses the same single-zero trim and word substitution as formatDurationAccessible.
        if (formattedDuration.startsWith("0")) {
            formattedDuration = formattedDuration.substring(1);
        }
        return formattedDuration
                .replace(context.getString(R.string.fares_trip_minute_android), "minute")
                .replace(context.getString(R.string.fares_trip_hour_android), "heure");
    }

}
