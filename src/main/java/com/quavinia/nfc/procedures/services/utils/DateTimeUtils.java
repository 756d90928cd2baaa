package com.quavinia.nfc.procedures.services.utils;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * DateTime utilities.
 */
public final class DateTimeUtils {

	// *********************** Attributes *********************

	public static final int MINUTES_IN_HOUR = 60;

	public static final int HOURS_IN_DAY = 24;

	/**
	 * This is an average month: 365.25 × 24 × 60 / 12 = 43830 minutes.
	 */
	public static final int MINUTES_IN_MONTH = 43830;

	public static final int DAYS_IN_WEEK = 7;

	// ************************ Methods ***********************

	/**
	 * Take the day value from the date and the time value from the time parameter and recreating the date so it contains both a valid date and time value.
	 *
	 * @param iDate
	 *                  Date to reuse
	 * @param iTime
	 *                  Time to reuse
	 *
	 * @return return the Date built with previously fetched information
	 */
	public static Date combineDateTime(Date iDate, final Date iTime) {

		// If either argument is null, iDate is returned unchanged, and it may be null.
		if (iTime != null && iDate != null) {
			final LocalTime time = LocalTime.fromDateFields(iTime);
			// The combination is done in the default time zone.
			iDate = LocalDate.fromDateFields(iDate).toLocalDateTime(time).toDate();
		}

		return iDate;
	}

	/**
	 * Compare the time of day of two dates
	 *
	 * @param iDate1
	 *                   first tested date
	 * @param iDate2
	 *                   second tested date
	 *
	 * @return :
	 *         <ul>
	 *         <li>-1 if the time of iDate1 is before the time of iDate2,</li>
	 *         <li>0 if both times are the same</li>,
	 *         <li>1 if the time of iDate1 is after the time of iDate2</li>.
	 *         </ul>
	 */
	public static int compareTime(final Date iDate1, final Date iDate2) {
		final DateTime date1 = new DateTime(iDate1);
		final DateTime date2 = new DateTime(iDate2);
		// Only the milliseconds since midnight in the default zone are compared, so the days are
		// ignored. Joda treats a null argument as the current time.
		return Long.compare(date1.getMillisOfDay(), date2.getMillisOfDay());
	}

	/**
	 * This method take the Date and change the time hour, minute, second, millis according to the time parameter
	 *
	 * @param iDate
	 *                       Date to be used
	 * @param iTime
	 *                       Time to include
	 *
	 * @return Date with replaced time value
	 */
	public static Date convertToDate(final Date iDate, final Date iTime) {

		Date date = iDate;

		// Both arguments null throws an IllegalArgumentException with no message.
		if (iDate == null && iTime == null) {
			throw new IllegalArgumentException();
		} else if (iDate != null && iTime != null) {
			final DateTime time = new DateTime((iTime));
			// Keeps the day of iDate and takes the time of day from iTime.
			date = new DateTime(iDate).withTime(time.getHourOfDay(), time.getMinuteOfHour(), time.getSecondOfMinute(), time.getMillisOfSecond()).toDate();
		} else if (iDate == null) {
			// With only iTime, it is returned as it is. With only iDate, iDate is returned
			// unchanged.
			date = iTime;
		}
		return date;
	}

	/**
	 * This method take the Date and change the time hour, minute, second, millis according to the time parameter
	 *
	 * @param iDate
	 *                       Date to be used
	 * @param iTime
	 *                       Time to include
	 *
	 * @return DateTime with replaced time value
	 */
	public static DateTime convertToDateTime(final Date iDate, final Date iTime) {
		return new DateTime(convertToDate(iDate, iTime));
	}

	/**
	 * Format date at end of day if needed.
	 *
	 * @param iDate
	 *                  The date to treat.
	 * @return The date formated at the end of the day. Only if the date is at the start of the day (00:00:00.000).
	 */
	public static Date formatEndOfDay(final Date iDate) {

		if (iDate == null) {
			return null;
		}

		// Create a calendar object that will convert the date and time value in milliseconds to date.
		final Calendar calendar = Calendar.getInstance();
		// Calendar works in the default time zone.
		calendar.setTime(iDate);

		// Check if date is 00:00:00:000
		if (isMatchingStartOfDay(iDate)) {
			// Move to the last millisecond of the same day (23:59:59.999)
			calendar.set(Calendar.HOUR_OF_DAY, 23);
			calendar.set(Calendar.MINUTE, 59);
			calendar.set(Calendar.SECOND, 59);
			calendar.set(Calendar.MILLISECOND, 999);
		}

		// A date that is not exactly midnight comes back with the same instant.
		return calendar.getTime();
	}

	/**
	 * Format date at end of day if needed.
	 *
	 * @param iDateTime
	 *                      The date to treat.
	 * @return The date formated at the end of the day. Only if the date is at the start of the day (00:00:00.000).
	 */
	public static DateTime formatEndOfDayDateTime(final DateTime iDateTime) {

		if (iDateTime == null) {
			return null;
		}

		// Create a date time object
		return new DateTime(formatEndOfDay(iDateTime.toDate()));
	}

	/**
	 * Roll the day of the date to the next one.
	 *
	 * @param iDate
	 *                  The date to treat.
	 * @return The date formated to the next day if at begin of day.
	 */
	public static Date formatToNextDayIfNeeded(final Date iDate) {

		if (iDate == null) {
			return null;
		}

		// Exactly 00:00:00.000 moves to midnight of the following day. Any other time is returned
		// unchanged.
		if (isMatchingStartOfDay(iDate)) {
			// Create a date time object
			final DateTime nextDayDate = new DateTime(iDate);

			// Increase the date by one day to get the same date of next day
			return nextDayDate.plusDays(1).toDate();
		}

		return iDate;
	}

	private static boolean isMatchingStartOfDay(final Date iDate) {
		final DateTime dateTime = new DateTime(iDate);
		// Midnight is checked in the default time zone, to the millisecond.
		return dateTime.getHourOfDay() == 0 && dateTime.getMinuteOfHour() == 0 && dateTime.getSecondOfMinute() == 0 && dateTime.getMillisOfSecond() == 0;
	}

	/**
	 * This method take the Date and change the time hour, minute, second, millis according to the time parameter
	 *
	 * @param iDate
	 *                       Date to be used
	 * @param iTime
	 *                       Time to include
	 * @param iIsReverse
	 *                       When no time is given, use the end of the day instead of its start
	 *
	 * @return Date with replaced time value
	 */
	public static Date convertToDate(final Date iDate, final Date iTime, final boolean iIsReverse) {

		// Unlike the two-argument version, a date given without a time is set to the start or the
		// end of its day.
		Date date = iTime;

		if (iDate == null && iTime == null) {
			throw new IllegalArgumentException();
		} else if (iDate != null && iTime != null) {
			final DateTime time = new DateTime(iTime);
			date = new DateTime(iDate).withTime(time.getHourOfDay(), time.getMinuteOfHour(), time.getSecondOfMinute(), time.getMillisOfSecond()).toDate();
		} else if (iDate != null) {
			if (iIsReverse) {
				// With iIsReverse set, the date is moved to the last millisecond of its day.
				date = new DateTime(iDate).withTime(23, 59, 59, 999).toDate();
			} else {
				date = new DateTime(iDate).withTime(0, 0, 0, 0).toDate();
			}
		}
		return date;
	}

	// *********************** Constructors *********************

	/**
	 * Private constructor.
	 */
	private DateTimeUtils() {
		super();

	}
}
