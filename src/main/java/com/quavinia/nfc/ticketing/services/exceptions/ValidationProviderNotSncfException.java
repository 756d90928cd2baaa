package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class ValidationProviderNotSncfException extends ValidationException {
    private static final String messagePattern = "The ticketing provider is not SNCF : {0}";

    /**
     * Also raised for tariff-integration contracts, where param1 carries the RtInstantiation
     * description.
     */
    public ValidationProviderNotSncfException(String param1) {
        super(NormalizedExceptionCode.VALIDATION_PROVIDER_NOT_SNCF, MessageFormat.format(messagePattern, param1));
    }
}
