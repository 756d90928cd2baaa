package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Unlike the other invalidation refusals, the caller chooses the status code instead of this class
 * fixing it.
 */
public class InvalidationContractNotAllowedException extends InvalidationException {
    private static final String messagePattern = "Invalidation not allowed for '{0}' contract";

    public InvalidationContractNotAllowedException(NormalizedExceptionCode status, String param1) {
        super(status, MessageFormat.format(messagePattern, param1));
    }
}
