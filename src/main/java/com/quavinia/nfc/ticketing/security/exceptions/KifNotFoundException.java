package com.quavinia.nfc.ticketing.security.exceptions;

import com.quavinia.nfc.apdu.enums.KeyTypeEnum;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class KifNotFoundException extends TicketingSecurityException {
    /**
     * Message pattern
     */
    private static final String messagePattern = "KIF not found for AID [{0}] NetworkId [{1}] KeyType [{2}] KVC [{3}].";

    /**
     * Constructor
     *
     */
    public KifNotFoundException(final String aid, final int networkId, final KeyTypeEnum keyType, final byte kvc) {
        // MessageFormat formats networkId and kvc as numbers, so a kvc byte of 0x80 shows as -128
        // and networkId may gain locale grouping.
        super(NormalizedExceptionCode.KIF_NOT_FOUND, MessageFormat.format(messagePattern, aid, networkId, keyType, kvc));
    }
}
