package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedException;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class SmartCardManagerException is the superclass of all smart card manager exceptions
 */
public abstract class SmartCardManagerException extends NormalizedException {

	/**
	 * Instantiates a new smart card manager exception.
	 *
	 * @param code
	 *            the code
	 * @param message
	 *            the message
	 * @param e
	 *            the cause
	 */
	public SmartCardManagerException(final NormalizedExceptionCode code, final String message, final Throwable e) {
		// This keeps the cause, so the lower-level failure stays in the stack trace.
		// ContainerManagerException has no equivalent constructor.
		super(code, message, e);
	}

	/**
	 * Instantiates a new smart card manager exception.
	 *
	 * @param code the code
	 * @param message the message
	 */
	public SmartCardManagerException(final NormalizedExceptionCode code, final String message) {
		// Variant without a cause, for failures detected here with no underlying exception.
		super(code, message);
	}

}
