package com.quavinia.nfc.procedures.services.utils;

import com.quavinia.nfc.transverse.enums.contract.TimeUnitEnum;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

@SuppressWarnings("PMD.UseUtilityClass")
public final class UnitRoundedValueUtils {

    private UnitRoundedValueUtils() {}

    /**
     * With roundingOutsidePeriod, the end is pulled back to a unit boundary. Units without a case
     * return null, and a null periodDuration throws on unboxing.
     */
    public static Date addUnitRoundedValuePeriod(TimeUnitEnum targetUnit, boolean roundingOutsidePeriod,
                                                 final Integer periodDuration, Date periodStart) {

        Calendar calendar = Calendar.getInstance();

        Date dateConverted;

        switch (targetUnit) {

            // If the targeted unit is MINUTE there is nothing to do because this is
            // the unit of the Date Object like midnight and the rounding value is
            // always 1 minute which is the minimum value.
            case MINUTES:
                dateConverted = DateUtils.addMinutes(periodStart, periodDuration);
                break;

            case HOUR:
                dateConverted = DateUtils.addHours(periodStart, periodDuration);
                if (roundingOutsidePeriod) {
                    // 10:25 plus 2 hours gives 12:25, which rounds to 12:00.
                    dateConverted = DateUtils.truncate(dateConverted, Calendar.HOUR_OF_DAY);
                }
                break;

            case DAY:
                dateConverted = DateUtils.addDays(periodStart, periodDuration);
                if (roundingOutsidePeriod) {
                    // 10 Mar 14:00 plus 3 days is 13 Mar 14:00, which rounds to 12 Mar 23:59.
                    dateConverted = DateUtils.addMinutes(DateUtils.truncate(dateConverted, Calendar.DATE), -1);
                }
                break;
            case WEEK:
                // Set the calendar to the start date to add the duration correctly
                calendar.setTime(periodStart);
                // Only hour and minute are cleared; seconds and milliseconds carry over from
                // periodStart.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                dateConverted = DateUtils.addWeeks(calendar.getTime(), periodDuration);
                // Monday 00:00 plus one week, minus one minute, is Sunday 23:59.
                dateConverted = DateUtils.addMinutes(dateConverted, -1);

                if (roundingOutsidePeriod) {
                    calendar.setTime(dateConverted);
                    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. A Wednesday (4) therefore
                    // moves back 3 days to Sunday, keeping its time.
                    int currentWeekDay = calendar.get(Calendar.DAY_OF_WEEK);
                    // set the date to the minus the number of days between the old currentWeekDay and Sunday
                    dateConverted = DateUtils.addDays(dateConverted, -(currentWeekDay - 1));
                }
                break;
            case MONTH:
                // set calendar to the start date to add the duration correctly
                calendar.setTime(periodStart);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                // 15 Mar 00:00 plus one month, minus one minute, is 14 Apr 23:59.
                dateConverted = DateUtils.addMonths(calendar.getTime(), periodDuration);
                dateConverted = DateUtils.addMinutes(dateConverted, -1);
                if (roundingOutsidePeriod) {
                    calendar.clear();
                    calendar.setTime(dateConverted);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    // With rounding, 14 Apr 23:59 becomes 1 Apr 00:00 and then 31 Mar 23:59.
                    calendar.set(Calendar.DATE, 1);
                    dateConverted = DateUtils.addMinutes(calendar.getTime(), -1);
                }
                break;
            default:
                dateConverted = null;
                break;
        }

        return dateConverted;
    }

}
