package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class EmptyT2StructureException is thrown when read an empty T2 structure
 */
public class EmptyT2StructureException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Empty T2 structure, T2 Environment data = {0}";

    /**
     * Instantiates a new empty T2 structure exception.
     *
     * @param t2EnvironmentData T2 Environment data
     */
    public EmptyT2StructureException(String t2EnvironmentData) {
        // The environment data string is inserted verbatim into {0}. Any conversion to readable
        // text is up to the caller, and null prints as "null".
        super(NormalizedExceptionCode.T2_EMPTY_STRUCTURE, MessageFormat.format(EmptyT2StructureException.messagePattern, t2EnvironmentData));
    }
}
