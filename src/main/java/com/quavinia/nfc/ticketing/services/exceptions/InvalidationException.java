package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedException;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Common base for invalidation refusals, kept apart from the validation and ticketing-services
 * hierarchies.
 */
public abstract class InvalidationException extends NormalizedException {

    public InvalidationException(NormalizedExceptionCode status, String reason) {
        super(status, reason);
    }
}
