package com.velbemex.mmter.utils;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * DateTime utils to handle Date/times and timezones
 */
public class DateTimeUtils {

    private static final String EUROPE_PARIS = "Europe/Paris";

    /**
     * If the computed departureTime is in the Past, adjust the departureTime to NOW
     * Otherwise do nothing
     */
    public static DateTime adjustDepartureTime(DateTime departureTime) {
        // Past times are replaced by the current instant, while present and future times are
        // returned unchanged.
        DateTime now = DateTime.now();
        if (departureTime.isBefore(now)) {
            departureTime = now;
        }
        return departureTime;
    }

    public static String format(DateTime dateTime, String pattern) {
        // Prints in Paris time with French day and month names, whatever the device zone or
        // locale. An instant just after midnight UTC therefore already shows the next hour in
        // Paris.
        return DateTimeFormat.forPattern(pattern).withZone(parisZone()).withLocale(Locale.FRANCE).print(dateTime);
    }

    /**
     * The resId string must take two format arguments, and both ends use the same pattern.
     */
    public static String formatRangeShortDate(Resources resources, @StringRes int resId, DateTime datetimeFrom, DateTime dateTimeTo) {
        return resources.getString(resId,
                format(datetimeFrom, Patterns.MEDIUM_DATE_SHORT_DAY),
                format(dateTimeTo, Patterns.MEDIUM_DATE_SHORT_DAY));
    }

    public static String formatShortDate(Resources resources, @StringRes int resId, DateTime datetimeFrom) {
        return resources.getString(resId, format(datetimeFrom, Patterns.MEDIUM_DATE_SHORT_DAY));
    }

    public static String formatAccessibilityRangeShortDate(Resources resources, @StringRes int resId, DateTime datetimeFrom, DateTime dateTimeTo) {
        return resources.getString(resId,
                format(datetimeFrom, Patterns.ACCESSIBILITY_DATE),
                format(dateTimeTo, Patterns.ACCESSIBILITY_DATE));
    }

    public static String formatAccessibilityShortDate(Resources resources, @StringRes int resId, DateTime datetimeFrom) {
        return resources.getString(resId, format(datetimeFrom, Patterns.ACCESSIBILITY_DATE));
    }

    public static DateTimeZone parisZone() {
        return DateTimeZone.forID(EUROPE_PARIS);
    }

    /**
     * Returns only a date, so day and month names in the input are read as French.
     */
    public static LocalDate parse(String dateTime, String pattern) {
        return DateTimeFormat.forPattern(pattern)
                .withZone(parisZone())
                .withLocale(Locale.FRANCE)
                .parseLocalDate(dateTime);
    }

    public static String format(LocalDate localDate, String pattern) {
        return DateTimeFormat.forPattern(pattern).withZone(parisZone()).withLocale(Locale.FRANCE).print(localDate);
    }

    public static class Patterns {
        /**
         * In Joda, YYYY is year of era, which matches yyyy for dates in the common era.
         */
        public static final String LONG_DATE_SHORT_DAY = "EEE dd MMMM YYYY";
        public static final String MEDIUM_DATE_SHORT_DAY = "EEE dd MMMM";
        public static final String DAY_NUMERIC_SHORT_MONTH = "dd MMM";
        /**
         * The quoted 'h' is literal, so 14:05 prints as 14h05.
         */
        public static final String DATE_TIME_NUMERIC = "dd/MM/YYYY à HH'h'mm";

        public static final String DAY_NUMERIC_LONG_DATE = "dd MMMM YYYY";
        public static final String DAY_NUMERIC = "dd";
        public static final String LONG_DATE = "EEEE dd MMMM YYYY";
        public static final String MEDIUM_DATE = "EEEE dd MMMM";
        public static final String MONTH_SHORT = "MMM";

        public static final String TIME = "HH:mm";

        /**
         * Full day name with an unpadded day number; in French, the 5th of January prints as
         * "lundi 5, janvier" when that day is a Monday.
         */
        public static final String ACCESSIBILITY_DATE = "EEEE d, MMMM";
    }
}
