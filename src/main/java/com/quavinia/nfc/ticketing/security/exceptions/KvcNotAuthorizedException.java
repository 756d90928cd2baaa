package com.quavinia.nfc.ticketing.security.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class KvcNotAuthorizedException extends TicketingSecurityException {
    /**
     * Message pattern
     */
    private static final String messagePattern = "KVC [{0}] not authorized for AID [{1}] NetworkId [{2}].";

    /**
     * Constructor
     *
     */
    public KvcNotAuthorizedException(final String kvc, final String aid, final int networkId) {
        // kvc arrives already as text, so the caller chooses its format; networkId is
        // number-formatted with locale grouping.
        super(NormalizedExceptionCode.KVC_NOT_AUTHORIZED, MessageFormat.format(messagePattern, kvc, aid, networkId));
    }
}
