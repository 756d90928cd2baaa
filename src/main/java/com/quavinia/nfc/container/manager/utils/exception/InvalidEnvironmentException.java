package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class InvalidEnvironmentException is thrown when the environment is invalid
 */
public class InvalidEnvironmentException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Invalid Environment";

	/**
	 * Instantiates a new invalid environment exception.
	 */
	public InvalidEnvironmentException() {
		// Constant message without detail: nothing identifies which part of the environment failed
		// validation.
		super(NormalizedExceptionCode.INVALID_ENVIRONMENT, messagePattern);
	}
}
