package com.quavinia.nfc.procedures.services.utils.constants;

import org.joda.time.DateTime;

/**
 * Sentinel dates of the card formats, as the parser decodes them (days since a base date, local time).
 */
public final class Constants {

	/** Base date of the T2 dates (14 bits of days). */
	private static final DateTime T2_DATE_BASE = new DateTime(2010, 1, 1, 0, 0);

	/** Largest count of days a 14-bit date holds. */
	private static final int MAX_DAYS_14_BITS = (1 << 14) - 1;

	private Constants() {
	}

	/** ABL contract validity end date left at 0: the base date 01/01/1997. */
	public static DateTime getUninitializedEndDateForAbl() {
		return new DateTime(1997, 1, 1, 0, 0);
	}

	/** Smallest T2 erase date: a stored 0, i.e. 01/01/2010. */
	public static DateTime getErasableDateMin() {
		return T2_DATE_BASE;
	}

	/** Largest T2 erase date: all 14 bits set, 16383 days after 01/01/2010. */
	public static DateTime getErasableDateMax() {
		return T2_DATE_BASE.plusDays(MAX_DAYS_14_BITS);
	}
}
