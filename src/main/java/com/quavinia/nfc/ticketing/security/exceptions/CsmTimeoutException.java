package com.quavinia.nfc.ticketing.security.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class CsmTimeoutException extends CsmException {
    /**
     * Message pattern
     */
    private static final String messagePattern = "CSM timeout exception : {0}";

    /**
     * Constructor
     *
     */
    public CsmTimeoutException(final String detail) {
        // The detail names which channel limit was passed, for example the last-exchange or
        // maximum-open-time timeout.
        super(NormalizedExceptionCode.CSM_TIMEOUT_EXCEPTION, MessageFormat.format(messagePattern, detail));
    }
}
