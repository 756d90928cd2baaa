package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class ContainerNotFoundException is thrown when no Calypso container was found
 */
public class ContainerNotFoundException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Container not found";

	/**
	 * Instantiates a new container not found exception.
	 */
	public ContainerNotFoundException() {
		// No placeholder and no argument, so the message never identifies what was searched for.
		super(NormalizedExceptionCode.CONTAINER_NOT_FOUND, messagePattern);
	}
}
