package com.quavinia.nfc.ticketing.security.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Raised when ciphering cannot be done; it carries no detail, so the fixed message is the whole
 * report.
 */
public class CipheringNotPossibleException extends TicketingSecurityException {
    /**
     * Message pattern
     */
    private static final String messagePattern = "Ciphering not possible.";

    /**
     * Constructor
     *
     */
    public CipheringNotPossibleException() {
        super(NormalizedExceptionCode.CIPHERING_NOT_POSSIBLE, messagePattern);
    }
}
