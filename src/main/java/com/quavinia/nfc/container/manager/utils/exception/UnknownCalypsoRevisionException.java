package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class UnknownCalypsoRevisionException is thrown when Calypso revision is unknown
 */
public class UnknownCalypsoRevisionException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Unknown Calypso revision : appType = {0}, appSubType = : {1}";

    /**
     * Instantiates a new unknown calypso revision exception.
     *
     * @param applicationType the application type
     * @param applicationSubType the application subtype
     */
    public UnknownCalypsoRevisionException(int applicationType, int applicationSubType) {
        // Application type fills {0} and subtype fills {1}. Both render as locale-formatted
        // decimal numbers, so a field value of 40 appears as "40", never in hexadecimal.
        super(NormalizedExceptionCode.UNKNOWN_CALYPSO_REVISION,
                MessageFormat.format(UnknownCalypsoRevisionException.messagePattern, applicationType, applicationSubType));
    }
}
