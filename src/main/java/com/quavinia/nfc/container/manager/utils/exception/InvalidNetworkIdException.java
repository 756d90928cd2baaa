package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class InvalidNetworkIdException indicates the given network identifier value is invalid
 */
public class InvalidNetworkIdException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Invalid Network identifier value, given value = {0}";

    /**
     * Instantiates a new invalid network id exception with message pattern.
     *
     * @param givenNetworkId the id of the network where is the container we are reading
     */
    public InvalidNetworkIdException(int givenNetworkId) {
        // This carries only the caller-supplied id, unlike BadEnvNetworkIdException, which also
        // reports the id read from the environment EF. The value is locale-formatted.
        super(NormalizedExceptionCode.INVALID_NETWORK_ID, MessageFormat.format(InvalidNetworkIdException.messagePattern, givenNetworkId));
    }
}
