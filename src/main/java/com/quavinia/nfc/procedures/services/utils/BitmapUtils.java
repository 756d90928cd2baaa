package com.quavinia.nfc.procedures.services.utils;

/**
 * Bitmap utilities.
 */
public final class BitmapUtils {

	// ******************* Constructors ******************

	/** Private constructor. */
	private BitmapUtils() {
		// Nothing to do.
	}

	// ******************* Methods ***********************

	/**
	 * Initialize a bitmap of iSize of Boolean FALSE.
	 * 
	 * @param iSize
	 *                  The bitmap size.
	 * @return The initialized bitmap.
	 */
	public static Boolean[] initializeBitmap(final int iSize) {
		// Every element starts as FALSE.
		return initializeBitmap(iSize, Boolean.FALSE);
	}

	/**
	 * Initialize a bitmap of iSize of Boolean value.
	 * 
	 * @param iSize
	 *                     The bitmap size.
	 * @param iDefaultValue
	 *                     The default value.
	 * @return The initialized bitmap.
	 */
	public static Boolean[] initializeBitmap(final int iSize, final Boolean iDefaultValue) {

		// A size of zero gives an empty array, and a negative size throws
		// NegativeArraySizeException. Every slot holds the same default reference, including null.
		final Boolean[] bitmap = new Boolean[iSize];
		for (int bitPos = 0; bitPos < iSize; bitPos++) {
			bitmap[bitPos] = iDefaultValue;
		}
		return bitmap;
	}

}
