package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedException;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class ContainerManagerException is the superclass of all container manager exceptions
 */
public abstract class ContainerManagerException extends NormalizedException {

    /**
     * Instantiates a new container manager exception.
     *
     * @param code the code
     * @param message the message
     */
    public ContainerManagerException(final NormalizedExceptionCode code, final String message) {
        // Unlike SmartCardManagerException, no constructor here takes a cause, so subclasses
        // cannot chain the originating exception.
        super(code, message);
    }

}
