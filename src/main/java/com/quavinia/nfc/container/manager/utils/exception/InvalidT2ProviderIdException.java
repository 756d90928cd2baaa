package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class InvalidT2ProviderIdException indicates the given T2 provider identifier value is invalid
 */
public class InvalidT2ProviderIdException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Invalid T2 Provider identifier value, given value = {0}";

    /**
     * Instantiates a new invalid T2 provider id exception.
     *
     * @param givenT2ProviderId the T2 provider identifier that is given in parameter of the exception
     */
    public InvalidT2ProviderIdException(int givenT2ProviderId) {
        // This takes a single rejected id; an empty list has its own exception,
        // EmptyListOfT2ProviderException. Values of 1000 or more show locale grouping, for example
        // "1,000".
        super(NormalizedExceptionCode.INVALID_T2_PROVIDER_ID,
                MessageFormat.format(InvalidT2ProviderIdException.messagePattern, givenT2ProviderId));
    }
}
