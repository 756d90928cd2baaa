package com.quavinia.nfc.procedures.services.utils;

import com.quavinia.nfc.procedures.dto.input.model.RestrictionCalendarDto;
import com.quavinia.nfc.procedures.dto.input.model.RestrictionYearDto;

import java.util.Date;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class RestrictionCalendarUtils {


    /**
     * @param restrictionCalendarDto restrictionCalendarDto
     * @param date date
     * @return true if date if a restricted day in the restrictionCalendarDto contract
     */
    public static boolean isRestrictedDay(RestrictionCalendarDto restrictionCalendarDto, Date date) {

        // Time of day is dropped in the default time zone.
        LocalDate givenDate = LocalDate.fromDateFields(date);

        RestrictionYearDto restrictionYear = null;
        for (RestrictionYearDto year : restrictionCalendarDto.getCalendars()) {
            LocalDate yearStartDate = LocalDate.fromDateFields(year.getStartDate());
            // A calendar covers days.length() days from its start date. A 365-character string
            // starting 1 Jan ends on 31 Dec.
            LocalDate yearEndDate = LocalDate.fromDateFields(year.getStartDate()).plusDays(year.getDays().length() - 1);

            if ((yearStartDate.compareTo(givenDate) <= 0) && (yearEndDate.compareTo(givenDate) >= 0)) {
                // When calendars overlap, the one that starts latest wins.
                if ((restrictionYear == null) || LocalDate.fromDateFields(restrictionYear.getStartDate()).isBefore(yearStartDate)) {
                    restrictionYear = year;
                }
            }
        }
        if (restrictionYear != null) {
            // offset in days from the calendar start, also valid when the calendar spans two years
            int givenDayOfYear = Days.daysBetween(LocalDate.fromDateFields(restrictionYear.getStartDate()), givenDate).getDays();

            // There is one character per day, with "1" meaning restricted. The offset stays inside
            // the string because the chosen calendar contains the date.
            String day = restrictionYear.getDays().substring(givenDayOfYear, givenDayOfYear + 1);

            return day.equals("1");

        }
        // A date outside every calendar is not restricted.
        return false;

    }
}
