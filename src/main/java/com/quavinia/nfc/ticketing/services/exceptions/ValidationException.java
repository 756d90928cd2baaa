package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedException;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Base for validation refusals. It is declared separately from TicketingServicesException in the
 * service's throws clause.
 */
public abstract class ValidationException extends NormalizedException {

    public ValidationException(NormalizedExceptionCode status, String reason) {
        super(status, reason);
    }
}
