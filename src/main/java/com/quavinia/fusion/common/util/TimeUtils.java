package com.quavinia.fusion.common.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;

public class TimeUtils {
    public static final String PATTERN_D_MMMM_Y = "d MMMM y";
    public static final String PATTERN_DD_MM_YYYY = "dd/MM/yyyy";
    public static final String PATTERN_HH_MM = "HH:mm";

    /**
     * A fixed UTC instant at the end of year 292278993, later than any real date, so every
     * ordinary DateTime compares before it.
     */
    public static final DateTime NEVER = new DateTime(292278993, 12, 31, 0, 0, 0, DateTimeZone.forOffsetMillis(0));

    // Fixed public holidays, indexed by [month - 1][day - 1]
    private static final boolean[][] holidays = new boolean[12][31];

    static {
        setHoliday(1, 1);
        setHoliday(5, 1);
        setHoliday(7, 14);
        setHoliday(8, 15);
        setHoliday(11, 1);
        setHoliday(11, 11);
        setHoliday(12, 25);
    }

    static String toUriDateTimeString(final DateTime dateTime) {
        return dateTime.toString("yyyy-MM-dd-HH-mm");
    }

    static String toCompactDateTimeString(final DateTime dateTime) {
        return dateTime.toString("yyyyMMddHHmm");
    }

    // Holidays linked to Easter (computed for the date's year)
    private static boolean isMobileHoliday(final LocalDate date) {
        int year = date.getYear();
        int a = year % 19;
        int b = year / 100;
        int c = year % 100;
        int d = b / 4;
        int e = b % 4;
        int f = (b * 8 + 13) / 25;
        int g = (19 * a + b - d - f + 15) % 30;
        int h = c / 4;
        int k = c % 4;
        int m = (a + 11 * g) / 319;
        int r = (2 * e + 2 * h - k - g + m + 32) % 7;
        int month = (g - m + r + 90) / 25;
        int day = (g - m + r + month + 19) % 32;

        // One day is added to the computed date, so this date falls one day after the
        // day the formula yields.
        LocalDate easterSunday = new LocalDate(year, month, day).plusDays(1);
        LocalDate ascensionDay = easterSunday.plusDays(38);
        LocalDate pentecostMonday = easterSunday.plusDays(49);
        return date.isEqual(easterSunday) || date.isEqual(ascensionDay) || date.isEqual(pentecostMonday);
    }

    /**
     * Nulls sort first, and two nulls count as equal, so this can back a comparator over lists
     * with missing times.
     */
    public static int compareTo(@Nullable final DateTime dateTime1, @Nullable final DateTime dateTime2) {
        if (dateTime1 == null && dateTime2 == null) {
            return 0;
        } else if (dateTime1 == null) {
            return -1;
        } else if (dateTime2 == null) {
            return 1;
        } else {
            return dateTime1.compareTo(dateTime2);
        }
    }

    private static boolean isYesterday(DateTime dateTime) {
        LocalDate yesterday = new LocalDate().minusDays(1);
        return dateTime.toLocalDate().isEqual(yesterday);
    }

    private static void setHoliday(int m, int d) {
        holidays[m - 1][d - 1] = true;
    }

    public static CharSequence formatDate(final Context context, @NonNull final DateTime dateTime) {
        return formatDateTime(context, dateTime, R.string.joda_departure_date_itinerary_format);
    }

    public static CharSequence formatDateAndTime(final Context context, @NonNull final ZonedDateTime zonedDateTime) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(context.getString(R.string.joda_departure_date_itinerary_format));
        return formatter.format(zonedDateTime);
    }

    public static CharSequence formatDateAsContentDescription(final Context context, @Nullable final LocalDateTime localDateTime) {
        if (localDateTime == null) {
            return "";
        }
        return localDateTime.toString(context.getString(R.string.content_description_joda_date_format));
    }

    /**
     * A null dateTime gives an empty string, not null, so callers can concatenate the result
     * directly.
     */
    public static String formatDateTime(final Context context, @Nullable final DateTime dateTime, @StringRes int pattern) {
        if (dateTime != null) {
            return dateTime.toString(context.getString(pattern));
        } else {
            return "";
        }
    }

    /**
     * A time on the hour uses its own pattern, so the spoken text can leave out the minutes.
     */
    public static CharSequence formatDateTimeAsContentDescription(final Context context, final DateTime dateTime) {
        if (dateTime.getMinuteOfHour() == 0) {
            return formatDateTime(context, dateTime, R.string.content_description_joda_date_time_format_hour);
        } else {
            return formatDateTime(context, dateTime, R.string.content_description_joda_date_time_format);
        }
    }

    @Nullable
    public static String formatDateTimeZone(@NonNull final Context context, @Nullable ZonedDateTime zonedDateTime) {
        if (zonedDateTime == null) {
            return null;
        }

        DateTimeFormatter formatter = new DateTimeFormatterBuilder().
                appendPattern(context.getString(R.string.joda_time_format)).
                toFormatter(Locale.getDefault());

        return zonedDateTime.format(formatter);
    }

    public static CharSequence formatDatesAsTerToolbarTitle(final Context context, @NonNull final DateTime departureDate, @NonNull DateTime arrivalDate) {
        // A trip that starts and ends on the same local day shows one date; otherwise both ends
        // show as "d MMM".
        if (isSameDay(departureDate, arrivalDate)) {
            return context.getString(R.string.Ter_Ticket_Valid_On,departureDate.toString(context.getString(R.string.birth_date_format)));
        }

        String dayDeparture = departureDate.toString("d");
        String monthDeparture = departureDate.toString("MMM");
        String dayArrival = arrivalDate.toString("d");
        String monthArrival = arrivalDate.toString("MMM");

        String departure = dayDeparture.concat(" ").concat(monthDeparture);
        String arrival = dayArrival.concat(" ").concat(monthArrival);

        return String.format(context.getString(R.string.Ter_Toolbar_Date_Variable), departure, arrival);
    }

    public static CharSequence formatDatesForPeriod(final Context context,int resource, @Nullable final ZonedDateTime start, @Nullable ZonedDateTime endDate) {
        org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern(TimeUtils.PATTERN_D_MMMM_Y);

        // String.format prints a null argument as the text "null".
        String startDate = start != null ? formatter.print(start.toInstant().toEpochMilli()) : null;
        String formattedEnd = endDate != null ? formatter.print(endDate.toInstant().toEpochMilli()) : null;

        return String.format(context.getString(resource), startDate, formattedEnd);
    }

    public static CharSequence formatDatesFrom(final Context context,int resource, @Nullable final ZonedDateTime start) {
        org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern(TimeUtils.PATTERN_D_MMMM_Y);

        String startDate = start != null ? formatter.print(start.toInstant().toEpochMilli()) : null;

        return String.format(context.getString(resource), startDate);
    }

    public static CharSequence formatDay(final DateTime dateTime) {
        org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern("EEEE");
        String day = formatter.print(dateTime);
        day = day.substring(0, 1).toUpperCase() + day.substring(1);
        return day;
    }

    @Nullable
    public static CharSequence formatElapsedTime(final Context context, final DateTime dateTime) {
        // Anything less than five minutes old, or in the future, reads as now.
        if (dateTime.plusMinutes(5).isAfterNow()) {
            return context.getString(R.string.Common_Now);
        }
        if (isToday(dateTime)) {
            // getHours and getMinutes are Period fields, not totals; on the same day there are no
            // day fields, so hours hold the whole difference.
            Period period = new Period(dateTime, new DateTime());
            int hours = period.getHours();
            int minutes = period.getMinutes();
            if (hours == 0) {
                return context.getString(R.string.Notification_Time_Today_Min, minutes + "");
            } else {
                String fixedMinutes;
                // Pads single-digit minutes, so 7 becomes "07" next to the hour.
                if (minutes < 10) {
                    fixedMinutes = "0" + minutes;
                } else {
                    fixedMinutes = minutes + "";
                }
                return context.getString(R.string.Notification_Time_Today_Hour_Min, hours + "", fixedMinutes);
            }
        }
        if (isYesterday(dateTime)) {
            return dateTime.toString(context.getString(R.string.Notification_Time_Yesterday));
        }
        String beforeYesterday = context.getString(R.string.Notification_Time_Before_Yesterday,
                formatDay(dateTime), DateTimeFormat.forPattern("HH").print(dateTime), DateTimeFormat.forPattern("mm").print(dateTime));

        // Only the first character is upper-cased, because the day name may come out lower-case
        // for the locale.
        if (!StringUtils.isBlank(beforeYesterday)) {
            beforeYesterday = beforeYesterday.substring(0, 1).toUpperCase() + beforeYesterday.substring(1);
        } else {
            return "";
        }
        return beforeYesterday;
    }

    public static String formatFluentDate(final Context context, final DateTime dateTime) {
        return formatDateTime(context, dateTime, R.string.full_date_format_no_year);
    }

    @Deprecated
    public static CharSequence formatHumanReadableDate(final Context context, @Nullable final DateTime dateTime) {
        if (dateTime == null) {
            return "";
        } else {
            return formatHumanReadableDate(context, dateTime.toLocalDate());
        }
    }

    public static String formatHumanReadableDateWithTime(final Context context, @Nullable final org.threeten.bp.LocalDateTime dateTime, boolean isLong) {
        if (dateTime == null) {
            return "";
        } else {
            String pattern = isLong ? context.getString(R.string.joda_search_itinerary_format_full) : context.getString(R.string.joda_search_itinerary_format);
            return dateTime.format(DateTimeFormatter.ofPattern(pattern));
        }
    }

    public static CharSequence formatMonth(final DateTime dateTime) {
        org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM");
        return formatter.print(dateTime).toLowerCase();
    }

    public static String formatParisTime(DateTime toFormat, String pattern) {
        // The zone is fixed to Paris and the locale to French, so the output is the same on every
        // device.
        return DateTimeFormat.forPattern(pattern).withZone(getParisTimeZone()).withLocale(Locale.FRANCE).print(toFormat);
    }

    @Nullable
    public static String formatPeriodForHumanReadable(@Nullable Context context, @Nullable Period period) {
        if (context == null || period == null) {
            return null;
        } else {
            Resources res = context.getResources();

            int hours = period.getHours();
            int minutes = period.getMinutes();

            StringBuilder builder = new StringBuilder();

            // Only the hours and minutes fields are used; days and seconds are dropped, so a
            // period of exactly one day gives "". Each part ends with a space.
            if (hours > 0) {
                builder.append(hours).append(" ").append(res.getQuantityString(R.plurals.Common_Word_Hours, hours)).append(" ");
            }

            if (minutes > 0) {
                builder.append(minutes).append(" ").append(res.getQuantityString(R.plurals.Common_Word_Minutes, minutes)).append(" ");
            }

            return builder.toString();
        }
    }

    public static String formatPlannedDateTime(final Context context, @Nullable final DateTime dateTime) {
        if (dateTime != null) {
            // If the date pattern throws, the same instant is formatted with the time pattern
            // instead.
            try {
                return dateTime.toString(context.getString(R.string.planned_date_format));
            } catch (Exception e) {
                return dateTime.toString(context.getString(R.string.planned_time_format));
            }
        } else {
            return "";
        }
    }

    public static String formatRemainingTime(Context context, @NotNull ZonedDateTime endDate) {
        Long sRemaining = getRemaningTimeInSecond(endDate);
        // Java remainders keep the sign, so a past endDate makes every part zero or negative, and
        // the result is "".
        long days = sRemaining / (86400); // One day in seconds = 24 * 3600
        sRemaining = sRemaining % (86400);
        long hours = sRemaining / (3600); // One hour in seconds
        sRemaining = sRemaining % (3600);
        long minutes = sRemaining / (60); // One minute in seconds
        sRemaining = sRemaining % 60; // Remaining seconds
        StringBuilder result = new StringBuilder();
        // Any whole day rounds up, so 90061 s (1 d 1 h 1 min 1 s) reads as "2" days.
        if (days > 0) {
            return result.append(days + 1) // days start at 0
                    .append(" ")
                    .append(context.getResources().getQuantityString(R.plurals.Common_Word_Days, (int) days + 1))
                    .toString();
        } else {
            // 3700 s gives "1h 1'", and 3600 s gives "1h " with its trailing space.
            if (hours > 0) {
                result.append(hours)
                        .append("h")
                        .append(" ");
            }

            if (minutes > 0) {
                result.append(minutes)
                        .append("'");
            }

            // From 0 to 59 seconds left, "1'" is shown instead of an empty string.
            if (days == 0 && hours == 0 && minutes == 0 && sRemaining >= 0) {
                result.append("1'");
            }
        }

        return result.toString();
    }

    public static String formatRemainingTimeForAudibleUsage(Context context, @NotNull ZonedDateTime endDate) {
        String result = formatRemainingTime(context, endDate);
        // Every "h" and "'" in the short form is replaced by a word, so a text reader speaks units
        // instead of symbols.
        result= result.replace("h", context.getString(R.string.Common_Word_Hour));
        result =  result.replace("'", context.getResources().getQuantityString(R.plurals.Common_Word_Minutes, 0));
        return result;
    }

    public static CharSequence formatTime(final Context context, @NonNull final ZonedDateTime zonedDateTime) {
        // The instant is moved to the device zone before formatting, so the value's own zone is
        // not shown.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(context.getString(R.string.joda_time_format)).withZone(ZoneId.systemDefault());
        return formatter.format(zonedDateTime);
    }

    public static CharSequence formatTimeAsContentDescription(final Context context, final DateTime dateTime) {
        if (dateTime == null) {
            return "";
        }
        if (dateTime.getMinuteOfHour() == 0) {
            return formatDateTime(context, dateTime, R.string.content_description_joda_time_format_hour);
        } else {
            return formatDateTime(context, dateTime, R.string.content_description_joda_time_format);

        }
    }

    @VisibleForTesting
    public static CharSequence formatZonedDateTimeToString(@Nullable final ZonedDateTime zonedDateTime) {
        org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern(PATTERN_D_MMMM_Y);

        // A null value prints the date of epoch millisecond 0 in the default zone, not "".
        return formatter.print(zonedDateTime != null ? zonedDateTime.toInstant().toEpochMilli() : 0);
    }

    public static DateTime getDateTimeBeforeYesterday() {
        return new DateTime().withTime(0, 0, 0, 0).minusDays(2);
    }

    public static DateTime getDateTimeToday() {
        return new DateTime().withTime(0, 0, 0, 0);
    }

    public static DateTime getDateTimeYesterday() {
        return new DateTime().withTime(0, 0, 0, 0).minusDays(1);
    }

    public static Long getDurationBetweenInSecond(@NonNull ZonedDateTime startDate, @NonNull ZonedDateTime endDate) {
        org.threeten.bp.Duration duration = org.threeten.bp.Duration.between(startDate, endDate);
        return duration.getSeconds();
    }

    @Nullable
    public static org.joda.time.LocalDateTime getLocalDateTimeFromUri(@Nullable final String dateTimeFrom) {
        // Blank input gives null; text that doesn't match the pattern makes parse throw
        // IllegalArgumentException.
        if (!StringUtils.isBlank(dateTimeFrom)) {
            org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd-HH:mm");
            return org.joda.time.LocalDateTime.parse(dateTimeFrom, formatter);
        } else {
            return null;
        }
    }

    public static DateTimeZone getParisTimeZone() {
        return DateTimeZone.forID("Europe/Paris");
    }

    public static Long getRemaningTimeInSecond(@NonNull ZonedDateTime endDate) {
        org.threeten.bp.Duration duration = org.threeten.bp.Duration.between(ZonedDateTime.now(), endDate);
        return duration.getSeconds();
    }

    public static boolean isAfterOrEqual(DateTime dateTime1, DateTime dateTime2) {
        return !dateTime1.isBefore(dateTime2);
    }

    public static boolean isBeforeOrEqual(DateTime dateTime1, DateTime dateTime2) {
        return !dateTime1.isAfter(dateTime2);
    }

    // Two dates more than 60000 millis (1 minute) apart are considered as delayed
    public static boolean isDateRealDelayed(@Nullable DateTime theoricDate, @Nullable DateTime realDate) {
        if (theoricDate == null || realDate == null) {
            return false;
        }
        long delay = Math.abs(theoricDate.getMillis() - realDate.getMillis());
        return delay > 60000L;
    }

    public static boolean isEqual(final DateTime realTime, final DateTime theoriticTime) {
        return (realTime == null && theoriticTime == null) || (realTime != null && theoriticTime != null && realTime.isEqual(theoriticTime));
    }

    public static boolean isFutur(DateTime dateTime) {
        return dateTime.isAfter(DateTime.now());
    }

    public static boolean isHoliday(LocalDate date) {
        return holidays[date.getMonthOfYear() - 1][date.getDayOfMonth() - 1] || isMobileHoliday(date);
    }

    /**
     * dateToCompare is in epoch millis and the window runs from now through now plus days, both
     * ends inclusive, so days is counted in milliseconds; past dates are false.
     */
    public static boolean isInDaysPeriod(long dateToCompare, long days) {
        Long delay = dateToCompare - System.currentTimeMillis();
        return delay <= days && delay >= 0;
    }

    //check if date is in between startDate and endDate
    public static boolean isInPeriod(@Nullable final DateTime startDate, @Nullable final DateTime endDate, @Nullable DateTime date) {
        // Both bounds are exclusive, and any null argument gives false.
        return startDate != null && endDate != null && date != null && date.isAfter(startDate) && date.isBefore(endDate);
    }

    public static boolean isLocalTime(final DateTime dateTime) {
        if (dateTime == null) {
            return false;
        } else {
            // Offsets are compared at that instant, so another zone with the same offset at that
            // moment counts as local.
            return DateTimeZone.getDefault().getOffset(dateTime) == dateTime.getZone().getOffset(dateTime);
        }
    }

    public static boolean isNotToday(final DateTime dateTime) {
        return !isToday(dateTime);
    }

    public static boolean isNow(final LocalDateTime localDateTime) {
        if (localDateTime == null) {
            return false;
        }
        LocalDateTime now = LocalDateTime.now();
        // An open window of one minute on each side of the current local time.
        return localDateTime.isAfter(now.minusMinutes(1)) && localDateTime.isBefore(now.plusMinutes(1));
    }

    public static boolean isPast(final DateTime dateTime) {
        return dateTime.isBefore(DateTime.now());
    }

    public static boolean isSameDay(final DateTime departureDate, final DateTime arrivalDate) {
        return departureDate.toLocalDate().equals(arrivalDate.toLocalDate());
    }

    public static boolean isToday(final DateTime dateTime) {
        return dateTime.toLocalDate().isEqual(new LocalDate());
    }

    /**
     * Rounds down to a multiple of nbMinutes: 10:47:30 with 15 gives 10:45:00. An nbMinutes of 0
     * throws ArithmeticException.
     */
    public static LocalTime truncateToMinutes(final LocalTime localTime, final int nbMinutes) {
        int minutes = localTime.getMinuteOfHour();
        return localTime.withMinuteOfHour(minutes - minutes % nbMinutes)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);
    }

    public static CharSequence formatDate(final Context context, @NonNull final ZonedDateTime zonedDateTime) {
        // The date is taken in the value's own zone before formatting.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(context.getString(R.string.birth_date_format)).withZone(ZoneId.systemDefault());
        org.threeten.bp.LocalDate localDate = zonedDateTime.toLocalDate();
        return formatter.format(localDate);
    }

    public static CharSequence formatDateAsContentDescription(final Context context, final DateTime dateTime) {
        return formatDateTime(context, dateTime, R.string.content_description_joda_date_format);
    }

    public static String formatHumanReadableDate(final Context context, @Nullable final LocalDate localDate) {
        return formatHumanReadableDate(context, localDate, false);
    }

    public static boolean isEqual(final LocalDateTime realTime, final LocalDateTime theoriticTime) {
        return (realTime == null && theoriticTime == null) || (realTime != null && theoriticTime != null && realTime.isEqual(theoriticTime));
    }

    public static boolean isToday(final LocalDateTime localDateTime) {
        return localDateTime.toLocalDate().equals(LocalDate.now());
    }

    public static String formatHumanReadableDate(final Context context, @Nullable final LocalDate localDate, boolean hideYearBoolean) {
        return formatHumanReadableDate(context, localDate, context.getString(hideYearBoolean ? R.string.full_date_format_no_year : R.string.format_date_component));
    }

    public static String formatHumanReadableDate(final Context context, @Nullable final LocalDate localDate, String format) {
        if (localDate == null) {
            return "";
        } else {
            LocalDate now = LocalDate.now();
            // Today, tomorrow and yesterday are matched against the device's current date; other
            // dates use the given pattern.
            if (localDate.isEqual(now)) {
                return context.getString(R.string.Common_Today);
            } else if (localDate.minusDays(1).isEqual(now)) {
                return context.getString(R.string.Common_Tomorrow);
            } else if (localDate.plusDays(1).isEqual(now)) {
                return context.getString(R.string.Common_Yesterday);
            } else {
                return localDate.toString(format);
            }
        }
    }

    public static String formatTime(final Context context, @Nullable final DateTime dateTime) {
        return formatDateTime(context, dateTime, R.string.joda_time_format);
    }

    public static String formatParisTime(@NotNull LocalDate localDate, String format) {
        return DateTimeFormat.forPattern(format).withZone(getParisTimeZone()).withLocale(Locale.FRANCE).print(localDate);
    }

    public static String formatTime(@NonNull final Context context, @Nullable final LocalTime localTime) {
        if (localTime != null) {
            return localTime.toString(context.getString(R.string.joda_time_format));
        } else {
            return "";
        }
    }

    public static String formatHumanReadableDate(final Context context, @Nullable final org.threeten.bp.LocalDate threetenLocalDatet) {
        if(threetenLocalDatet == null)
            return "";
        else {
            org.threeten.bp.LocalDate now = org.threeten.bp.LocalDate.now();
            if(threetenLocalDatet.isEqual(now))
                return context.getString(R.string.Common_Today);
            else if(threetenLocalDatet.minusDays(1).isEqual(now))
                return context.getString(R.string.Common_Tomorrow);
            else if(threetenLocalDatet.plusDays(1).isEqual(now))
                return context.getString(R.string.Common_Yesterday);
            else
                return threetenLocalDatet.format(DateTimeFormatter.ofPattern(context.getString(R.string.format_date_component)));
        }
    }

    @Nullable
    public static DateTime getMostImportantDate(DateTime actualDate, DateTime estimatedDate) {
        if(actualDate != null) {
            return actualDate;
        } else if(estimatedDate != null) {
            return estimatedDate;
        } else {
            return null;
        }
    }
}
