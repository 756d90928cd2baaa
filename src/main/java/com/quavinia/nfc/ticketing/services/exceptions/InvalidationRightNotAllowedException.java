package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

public class InvalidationRightNotAllowedException extends InvalidationException {
    private static final String messagePattern = "Contract invalidation not allowed for rights";

    /**
     * The message and status are fixed. Nothing identifying the right is carried.
     */
    public InvalidationRightNotAllowedException() {
        super(NormalizedExceptionCode.INVALIDATION_RIGHT_NOT_ALLOWED, messagePattern);
    }
}
