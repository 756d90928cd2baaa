package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedException;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Base for ticketing-service failures. Each subclass fixes its status code and builds the reason
 * text.
 */
public abstract class TicketingServicesException extends NormalizedException {

    public TicketingServicesException(NormalizedExceptionCode status, String reason) {
        super(status, reason);
    }

}
