package com.quavinia.nfc.ticketing.security.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class CsmAgentException extends CsmException {
    /**
     * Message pattern
     */
    private static final String messagePattern = "CSM exception : {0}";

    /**
     * Constructor
     *
     */
    public CsmAgentException(final Exception cause) {
        // Wraps any CSM agent failure; cause must be non-null because its message is read into the
        // text.
        super(NormalizedExceptionCode.CSM_EXCEPTION, MessageFormat.format(messagePattern, cause.getMessage()), cause);
    }
}
