package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Raised when the AID string matches no known AID. The message quotes the rejected value.
 */
public class AidNotValidException extends TicketingServicesException {
    private static final String messagePattern = "AID [{0}] not valid";

    public AidNotValidException(String param1) {
        super(NormalizedExceptionCode.AID_NOT_VALID, MessageFormat.format(messagePattern, param1));
    }
}
