package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class ContainerIsInvalidatedException is thrown when you are trying to deal with an Invalidated container
 */
public class ContainerIsInvalidatedException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Container is invalidated";

	/**
	 * Instantiates a new container is invalidated exception.
	 */
	public ContainerIsInvalidatedException() {
		// The constant text is used without MessageFormat, so every instance carries the same code
		// and the same message.
		super(NormalizedExceptionCode.CONTAINER_IS_INVALIDATED, messagePattern);
	}
}
