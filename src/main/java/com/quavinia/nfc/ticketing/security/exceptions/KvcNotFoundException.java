package com.quavinia.nfc.ticketing.security.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class KvcNotFoundException extends TicketingSecurityException {
    /**
     * Message pattern
     */
    private static final String messagePattern = "KVC not found for AID [{0}] NetworkId [{1}].";

    /**
     * Constructor
     *
     */
    public KvcNotFoundException(final String aid, final int networkId) {
        // networkId goes through MessageFormat number formatting, so 12345 may appear as "12,345"
        // depending on the locale.
        super(NormalizedExceptionCode.KVC_NOT_FOUND, MessageFormat.format(messagePattern, aid, networkId));
    }
}
