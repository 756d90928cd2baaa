package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Invalidation counterpart of ValidationProviderNotSncfException. It uses the same message text
 * but a different status code and base class.
 */
public class InvalidationProviderNotSncfException extends InvalidationException {
    private static final String messagePattern = "The ticketing provider is not SNCF : {0}";

    public InvalidationProviderNotSncfException(String param1) {
        super(NormalizedExceptionCode.INVALIDATION_PROVIDER_NOT_SNCF, MessageFormat.format(messagePattern, param1));
    }
}
