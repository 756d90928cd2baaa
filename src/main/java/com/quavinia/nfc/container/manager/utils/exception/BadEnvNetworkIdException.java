package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class BadEnvNetworkIdException is thrown when environment Network identifier does not match.
 */
public class BadEnvNetworkIdException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Bad Network identifier (from Environment EF), container network id  = {0}, given network id = {1}";

    /**
     * Instantiates a new bad env network id exception.
     *
     * @param containerNetworkId the container network id, value found in environment EF
     * @param givenNetworkId the given network id
     */
    public BadEnvNetworkIdException(int containerNetworkId, int givenNetworkId) {
        // Argument order matters: the id read from the environment EF fills {0} and the caller's
        // id fills {1}. Swapping them inverts the message without any compile error.
        super(NormalizedExceptionCode.BAD_NETWORK_ID_IN_ENVIRONMENT,
                MessageFormat.format(BadEnvNetworkIdException.messagePattern, containerNetworkId, givenNetworkId));
    }
}
