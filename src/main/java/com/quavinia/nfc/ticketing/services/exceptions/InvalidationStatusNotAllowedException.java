package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class InvalidationStatusNotAllowedException extends InvalidationException {
    private static final String messagePattern = "Contract invalidation not allowed for status : {0}";

    /**
     * param1 is the refused status, rendered as text after the colon.
     */
    public InvalidationStatusNotAllowedException(String param1) {
        super(NormalizedExceptionCode.CANCELLATION_ILLEGAL_CONTRACT_STATUS, MessageFormat.format(messagePattern, param1));
    }
}
