package com.quavinia.nfc.ticketing.security.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Thrown by the HSM manager when the CSM does not accept the PO close-session signature; fixed
 * message, no cause.
 */
public class SessionNotAuthenticateException extends TicketingSecurityException {
    /**
     * Message pattern
     */
    private static final String messagePattern = "Session is not authenticate.";

    /**
     * Constructor
     *
     */
    public SessionNotAuthenticateException() {
        super(NormalizedExceptionCode.SESSION_NOT_AUTHENTICATE, messagePattern);
    }
}
