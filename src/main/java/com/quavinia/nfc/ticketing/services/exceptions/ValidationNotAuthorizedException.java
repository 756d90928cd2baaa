package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class ValidationNotAuthorizedException extends TicketingServicesException {
    private static final String messagePattern = "Validation not authorized : {0}";

    /**
     * reason is the human-readable cause, e.g. "Acceptance procedure failed", shown after
     * "Validation not authorized : ".
     */
    public ValidationNotAuthorizedException(String reason) {
        super(NormalizedExceptionCode.TICKETING_SERVICES_VALIDATION_NOT_AUTHORIZED, MessageFormat.format(messagePattern, reason));
    }
}
