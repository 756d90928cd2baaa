package com.quavinia.nfc.procedures.services.utils;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * Counter utilities.
 */
public final class CounterUtils {

	// ******************* Constructors ******************

	/** Private constructor. */
	private CounterUtils() {
		// Nothing to do.
	}

	// ******************* Methods ***********************

	/**
	 * Compute a date from a reverse counter where each unit stands for 15 minutes.
	 * 
	 * @param iCounterValue
	 *                               The counter value to use.
	 * @param iEffectiveEndOfValidity
	 *                               The effective end of validity.
	 * @return the effective end of validity minus counter*15 minutes, or null if the counter is not positive or no end of validity is provided.
	 */
	public static Date computeDateFrom15MnReverseCounter(final int iCounterValue, final Date iEffectiveEndOfValidity) {
		// A zero or negative counter, or a missing end of validity, gives null.
		if (iCounterValue <= 0 || iEffectiveEndOfValidity == null) {
			return null;
		} else {
			final DateTime now = new DateTime(iEffectiveEndOfValidity);
			// Each unit is 15 minutes. For example, a counter of 4 gives a date 60 minutes before
			// the end of validity.
			return now.minusMinutes(iCounterValue * 15).toDate();
		}
	}

}
