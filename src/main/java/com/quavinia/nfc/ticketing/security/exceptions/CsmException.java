package com.quavinia.nfc.ticketing.security.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedException;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Base for CSM-side failures; unlike TicketingSecurityException it also has a constructor that
 * keeps the underlying cause.
 */
public abstract class CsmException extends NormalizedException {
    /**
     * Constructor
     *
     */
    public CsmException(final NormalizedExceptionCode code, final String message, final Throwable cause) {
        super(code, message, cause);
    }

    /**
     * Constructor
     *
     */
    public CsmException(final NormalizedExceptionCode code, final String message) {
        super(code, message);
    }
}
