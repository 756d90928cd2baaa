package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Signals that the card present differs from what the caller described. param1 is appended after
 * the colon.
 */
public class InconsistencyWithProvidedCardException extends TicketingServicesException{
    private static final String messagePattern = "Inconsistency with provided card : {0}";

    public InconsistencyWithProvidedCardException(String param1) {
        super(NormalizedExceptionCode.INCONSISTENCY_WITH_PROVIDED_CARD, MessageFormat.format(messagePattern, param1));
    }
}
