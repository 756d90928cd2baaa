package com.quavinia.nfc.ticketing.security.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class PoBadSwException extends CsmException {
    /**
     * Message pattern
     */
    private static final String messagePattern = "PO bad SW : {0}";

    /**
     * Constructor
     *
     */
    public PoBadSwException(final String statusWord) {
        // The status word is passed as text and shown as given; this is a CSM-side failure, not a
        // configuration one.
        super(NormalizedExceptionCode.PO_BAD_SW, MessageFormat.format(messagePattern, statusWord));
    }
}
