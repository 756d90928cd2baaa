package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class SmartCardManagerIsNullException is thrown when smart card manager is not set
 */
public class SmartCardManagerIsNullException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Smart card manager is null : cannot execute APDU without setting an smart card manager";

	/**
	 * Instantiates a new smart card manager is null exception.
	 */
	public SmartCardManagerIsNullException() {
		// This extends ContainerManagerException despite its name, so handlers that catch
		// SmartCardManagerException do not receive it.
		super(NormalizedExceptionCode.SMART_CARD_MANAGER_IS_NULL, messagePattern);
	}
}
