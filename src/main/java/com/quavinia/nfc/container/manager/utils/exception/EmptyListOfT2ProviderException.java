package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class EmptyListOfT2ProviderException is thrown when T2 Provider identifier list size = 0
 */
public class EmptyListOfT2ProviderException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Empty list of T2 Provider id is not allowed";

    /**
     * Instantiates a new empty list of T2 provider exception.
     */
    public EmptyListOfT2ProviderException() {
        // Constant text with no placeholder: the message can only say the list was empty, not
        // where it came from.
        super(NormalizedExceptionCode.EMPTY_LIST_T2_PROVIDER_ID_NOT_ALLOWED, EmptyListOfT2ProviderException.messagePattern);
    }
}
