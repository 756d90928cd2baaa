package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class ValidationNetworkNotAllowedException extends TicketingServicesException {
    private static final String messagePattern = "Validation is not allowed for network : {0}";

    /**
     * MessageFormat formats the int with default-locale grouping, so a network key of 1250 may
     * appear as "1,250".
     */
    public ValidationNetworkNotAllowedException(int network) {
        super(NormalizedExceptionCode.VALIDATION_NETWORK_NOT_ALLOWED, MessageFormat.format(messagePattern, network));
    }
}
