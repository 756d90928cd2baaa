package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class UnknownEfTypeException is thrown when EF structure or type is unknown
 */
public class UnknownEfTypeException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Unknown Elementary File type : {0}";

    /**
     * Instantiates a new unknown ef type exception.
     *
     * @param value string description
     */
    public UnknownEfTypeException(String value) {
        // The value is free text describing the EF structure or type. It is inserted as is, and
        // null shows as "null".
        super(NormalizedExceptionCode.UNKNOWN_EF_TYPE, MessageFormat.format(UnknownEfTypeException.messagePattern, value));
    }
}
