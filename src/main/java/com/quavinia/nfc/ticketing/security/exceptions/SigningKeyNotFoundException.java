package com.quavinia.nfc.ticketing.security.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class SigningKeyNotFoundException extends TicketingSecurityException {
    /**
     * Message pattern
     */
    private static final String messagePattern = "Signing key [{0}] not found.";

    /**
     * Constructor
     *
     */
    public SigningKeyNotFoundException(final String keyId) {
        // The key id is inserted as given; MessageFormat prints a null id as "null".
        super(NormalizedExceptionCode.SIGNING_KEY_NOT_FOUND, MessageFormat.format(messagePattern, keyId));
    }
}
