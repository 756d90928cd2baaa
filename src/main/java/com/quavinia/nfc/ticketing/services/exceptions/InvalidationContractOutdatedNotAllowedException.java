package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The message and status code are fixed. It takes no arguments, so nothing identifying the
 * contract is reported.
 */
public class InvalidationContractOutdatedNotAllowedException extends InvalidationException {
    private static final String messagePattern = "Invalidation not allowed for outdated contract";

    public InvalidationContractOutdatedNotAllowedException() {
        super(NormalizedExceptionCode.INVALIDATION_CONTRACT_OUTDATED, messagePattern);
    }
}
