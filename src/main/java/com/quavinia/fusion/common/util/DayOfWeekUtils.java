package com.quavinia.fusion.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * Utility class for {@link com.quavinia.fusion.api.model.DayOfWeek} model
 *
 */

public class DayOfWeekUtils {
    /**
     * Moves a past instant forward by exactly one week and leaves present or future instants
     * unchanged. When acceptToday is true, only past instants that fall on today's date are moved;
     * past instants on other days are returned as they are.
     */
    @VisibleForTesting
    static DateTime nextOccurrence(@NonNull DateTime dateTime, boolean acceptToday) {
        if (dateTime.isBefore(DateTime.now()) &&
                (!acceptToday || (acceptToday && DateUtils.isToday(dateTime.getMillis())))) {
            return dateTime.plusWeeks(1);
        }
        return dateTime;
    }

    /**
     * From a set of {@link DayOfWeek}, generate a label describing the days set.
     * e.g. :
     *  - {MONDAY, TUESDAY, WEDNESDAY} will return 'Mon Tue Wed'
     *  - {SATURDAY, SUNDAY} will return the weekend label
     *  - {MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY} will return the week days label
     *  - {MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY} will return the every day label
     *
     * @param days		the set of days to generate the label for
     * @param shortDays	the label will use the short names version (e.g. 'Mon' instead of 'Monday')
     * @return	the label for the set of days
     */
    @NonNull
    public static CharSequence buildLabel(final Context context, final Collection<DayOfWeek> days, boolean shortDays) {
        // A null or empty collection gives an empty label, never null.
        if (CollectionUtils.isEmpty(days))
            return "";

        int nbDays = days.size();
        boolean hasSaturday = days.contains(DayOfWeek.SATURDAY);
        boolean hasSunday = days.contains(DayOfWeek.SUNDAY);

        // These checks use the size only, so days must hold each day at most once.
        if (nbDays == 7)
            return context.getString(R.string.Common_All_Days_Week);

        if (nbDays == 2 && hasSaturday && hasSunday)
            return context.getString(R.string.Common_2_Days_Weekend);

        // Five days with no Saturday and no Sunday can only be Monday to Friday.
        if (nbDays == 5 && !hasSaturday && !hasSunday)
            return context.getString(R.string.Common_5_Days_Week);
        else {
            LocalDate now = LocalDate.now();
            // Walking a fixed Monday-first list orders the output by the week, whatever the input
            // order. For example, {FRIDAY, MONDAY} gives 'Mon Fri'.
            List<DayOfWeek> orderedDays = Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
                    DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY);
            List<String> weeksDaysLabels = new ArrayList<>();

            for (DayOfWeek day : orderedDays) {
                if (!days.contains(day))
                    continue;
                // Joda numbers Monday as 1 through Sunday as 7, so ordinal() + 1 needs the enum to
                // be declared Monday first. Day names come from the default locale.
                weeksDaysLabels.add(shortDays ?
                        now.withDayOfWeek(day.ordinal() + 1).dayOfWeek().getAsShortText() // map positions start at 1
                        : now.withDayOfWeek(day.ordinal() + 1).dayOfWeek().getAsText() // map positions start at 1
                );
            }

            return TextUtils.join(" ", weeksDaysLabels);
        }
    }

    /**
     * Joda only returns 1 to 7, so the default branch cannot be reached.
     */
    public static DayOfWeek currentDayOfWeek() {
        switch (LocalDate.now().getDayOfWeek()) {
            case org.joda.time.DateTimeConstants.MONDAY:
                return DayOfWeek.MONDAY;
            case org.joda.time.DateTimeConstants.TUESDAY:
                return DayOfWeek.TUESDAY;
            case org.joda.time.DateTimeConstants.WEDNESDAY:
                return DayOfWeek.WEDNESDAY;
            case org.joda.time.DateTimeConstants.THURSDAY:
                return DayOfWeek.THURSDAY;
            case org.joda.time.DateTimeConstants.FRIDAY:
                return DayOfWeek.FRIDAY;
            case org.joda.time.DateTimeConstants.SATURDAY:
                return DayOfWeek.SATURDAY;
            case org.joda.time.DateTimeConstants.SUNDAY:
                return DayOfWeek.SUNDAY;
            default:
                throw new IllegalStateException("Unknown day !!!");
        }
    }

    /**
     * Gives the date of that day in the current week, or in the next week if the day has already
     * passed. The current day gives today. For example, asking for TUESDAY on a Thursday gives
     * next week's Tuesday.
     */
    @Nullable
    public static LocalDate getDateTimeFromDayOfWeek(@Nullable DayOfWeek day) {
        if (day == null) return null;

        LocalDate localDate = LocalDate.now();

        // Go to next week if the requested day of week has already passed this week
        if (localDate.getDayOfWeek() > day.ordinal() + 1) {
            localDate = localDate.plusWeeks(1);
        }

        return localDate.withDayOfWeek(day.ordinal() + 1); // map positions start at 1
    }

    /**
     * Returns one date per entry, in input order, with null entries skipped. A null or empty list
     * gives an empty list. Without a time, each date takes the current time of day.
     */
    public static ArrayList<DateTime> getDateTimesFromDaysOfWeekAndTime(@Nullable final ArrayList<DayOfWeek> daysOfWeek,
                                                                        @Nullable final LocalTime time) {
        ArrayList<DateTime> dates = new ArrayList<>();

        if (daysOfWeek == null || daysOfWeek.isEmpty()) {
            return dates;
        }

        DateTime dt;
        LocalDate localDate;
        boolean ignoreToday;

        for (DayOfWeek day : daysOfWeek) {
            localDate = getDateTimeFromDayOfWeek(day);
            if (localDate == null) continue;

            if (time != null) {
                dt = localDate.toDateTime(time);
                ignoreToday = false;
            }
            else {
                dt = localDate.toDateTimeAtCurrentTime();
                ignoreToday = true;
            }
            dates.add(nextOccurrence(dt, ignoreToday));
        }

        return dates;
    }

    /**
     * Gives the full weekday name in the default locale.
     */
    public static String toString(DayOfWeek day) {
        return new LocalDate()
                .withDayOfWeek(day.ordinal() + 1) // map positions start at 1
                .toString("EEEE"); // 'EEEE' pattern produce full day name (i.e. 'Monday')
    }
}
