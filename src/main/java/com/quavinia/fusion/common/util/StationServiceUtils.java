package com.quavinia.fusion.common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.DetailOpeningHours;
import com.quavinia.fusion.api.model.Opening;
import com.quavinia.fusion.api.model.OpeningDay;
import com.quavinia.fusion.api.model.OpeningHours;
import com.quavinia.fusion.api.model.StationService;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class StationServiceUtils {

    public static boolean daysOfWeekOpeningAreEmpty(@Nullable final Opening openingDays) {
        // A missing opening counts as empty.
        if (openingDays == null) {
            return true;
        }
        return (openingDays.monday == null &&
                openingDays.tuesday == null &&
                openingDays.wednesday == null &&
                openingDays.thursday == null &&
                openingDays.friday == null &&
                openingDays.saturday == null &&
                openingDays.sunday == null);
    }

    public static boolean hasInfo(final StationService stationService) {
        return stationService.location != null
                || stationService.opening != null
                || stationService.phone != null
                || stationService.url != null
                || stationService.prestataire != null
                || stationService.infoMessage != null;
    }

    private static boolean isNowWithinHours(String openHour, String closeHour) {
        DateTime open = parseTodayTime(openHour);
        DateTime close = parseTodayTime(closeHour);
        if (open == null || close == null) {
            return false;
        }

        //In case the closing time is tomorrow
        if (close.isBefore(open)) {
            // Crossing midnight: open 22:00 and close 02:00 moves close to 02:00 tomorrow, so
            // 23:30 counts as inside the window. Before today's close, the window opened yesterday.
            if (DateTime.now().isBefore(close)) {
                open = open.minusDays(1);
            } else {
                close = close.plusDays(1);
            }
        }

        final DateTime now = DateTime.now();
        // Both bounds are exclusive, so the exact opening or closing minute is not within hours.
        return now.isAfter(open) && now.isBefore(close);
    }

    /**
     * Turns "HH:mm" into today's date at that hour and minute, keeping the current seconds and
     * millis. Gives null for null input, anything without exactly one colon, non-numeric parts, or
     * an hour or minute out of range.
     */
    private static DateTime parseTodayTime(String hours) {
        if (hours == null) {
            return null;
        }

        final String[] split = hours.split(":");
        if (split.length == 2) {
            try {
                return DateTime.now()
                        .withHourOfDay(Integer.valueOf(split[0]))
                        .withMinuteOfHour(Integer.valueOf(split[1]));
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Day uses Joda numbering, 1 for Monday to 7 for Sunday. Any other value throws.
     */
    public static OpeningDay getOpeningDay(int day, Opening opening) {
        switch (day) {
            case DateTimeConstants.MONDAY:
                return opening.monday;
            case DateTimeConstants.TUESDAY:
                return opening.tuesday;
            case DateTimeConstants.WEDNESDAY:
                return opening.wednesday;
            case DateTimeConstants.THURSDAY:
                return opening.thursday;
            case DateTimeConstants.FRIDAY:
                return opening.friday;
            case DateTimeConstants.SATURDAY:
                return opening.saturday;
            case DateTimeConstants.SUNDAY:
                return opening.sunday;
            default:
                throw new IllegalStateException("What's this day?!?");
        }
    }

    /**
     * Picks the slot containing now, or else the next slot not yet opened when now is past the
     * previous slot's close. With 08:00-12:00 and 14:00-18:00, both 13:00 and 19:00 give 1. An
     * empty list gives -1.
     */
    public static int getCurrentDetailIndex(List<OpeningHours> detail) {
        DateTime previousCloseTime = null;
        for (int i = 0; i < detail.size(); i++) {
            final OpeningHours openingHours = detail.get(i);
            if (isNowWithinHours(openingHours.openHour, openingHours.closeHour)) {
                return i;
            }

            final DateTime openingTime = parseTodayTime(openingHours.openHour);
            if (openingTime != null && DateTime.now().isBefore(openingTime) &&
                    (previousCloseTime == null || DateTime.now().isAfter(previousCloseTime))) {
                return i;
            }

            // Set even when the close hour can't be parsed. A null here lets the next slot match
            // any later opening.
            previousCloseTime = parseTodayTime(openingHours.closeHour);
        }
        return detail.size() - 1;
    }

    public static DetailOpeningHours getDetailOpeningHours(boolean isHoliday, @Nullable OpeningDay openingDay) {
        if (openingDay == null) {
            return null;
        } else if (isHoliday) {
            return openingDay.holiDay;
        } else {
            return openingDay.normalDay;
        }
    }

    /**
     * Needs the open flag. When detail slots exist only they are checked, and the top-level hours
     * are ignored.
     */
    public static boolean isOpened(DetailOpeningHours openingHours) {
        if (openingHours == null || !openingHours.open) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(openingHours.detail)) {
            for (final OpeningHours dayOpeningHours : openingHours.detail) {
                if (isNowWithinHours(dayOpeningHours.openHour, dayOpeningHours.closeHour)) {
                    return true;
                }
            }
            return false;
        } else {
            return isNowWithinHours(openingHours.openHour, openingHours.closeHour);
        }
    }

    public static boolean isClosedDuringWeek(@NonNull final Opening opening) {
        return opening.monday == null ||
                (!opening.monday.appointment && opening.tuesday == null) ||
                (opening.tuesday != null && !opening.tuesday.appointment && opening.wednesday == null) ||
                (opening.wednesday != null && !opening.wednesday.appointment && opening.thursday == null) ||
                (opening.thursday != null && !opening.thursday.appointment && opening.friday == null) ||
                (opening.friday != null && !opening.friday.appointment && opening.saturday == null) ||
                (opening.saturday != null && !opening.saturday.appointment && opening.sunday == null) ||
                (opening.sunday != null && !opening.sunday.appointment);
    }
}
