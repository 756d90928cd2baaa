package com.quavinia.nfc.ticketing.security.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedException;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Base for security lookup and authorisation failures; it takes only a code and a message, with no
 * cause.
 */
public abstract class TicketingSecurityException extends NormalizedException {
    /**
     * Constructor
     *
     */
    public TicketingSecurityException(final NormalizedExceptionCode code, final String message) {
        super(code, message);
    }
}
