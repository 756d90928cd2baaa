package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class UnknownStructureException is thrown when structure is unknown
 */
public class UnknownStructureException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Unknown structure, startup info = {0}";

    /**
     * Instantiates a new unknown structure startup info exception.
     *
     * @param startupInfo the startup info that is at the origin of the exception
     */
    public UnknownStructureException(String startupInfo) {
        // The startup info string appears verbatim after "startup info = ". The caller chooses its
        // textual form, and null prints as "null".
        super(NormalizedExceptionCode.UNKNOWN_STRUCTURE, MessageFormat.format(UnknownStructureException.messagePattern, startupInfo));
    }
}
