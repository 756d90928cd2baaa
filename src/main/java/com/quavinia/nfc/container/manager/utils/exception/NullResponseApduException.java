package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class NullResponseApduException is thrown when the smart card returns a null response
 */
public class NullResponseApduException extends SmartCardManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Null response APDU";

	/**
	 * Instantiates a new null response apdu exception.
	 */
	public NullResponseApduException() {
		// This belongs to the smart card family but has no cause constructor, so no lower-level
		// failure is chained.
		super(NormalizedExceptionCode.NULL_RESPONSE_APDU, messagePattern);
	}
}
