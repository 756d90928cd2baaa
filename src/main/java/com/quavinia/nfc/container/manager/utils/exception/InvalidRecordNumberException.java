package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class InvalidRecordNumberException is thrown when record number is invalid
 */
public class InvalidRecordNumberException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Invalid record number : record number must between 1 and {0}";

    /**
     * Instantiates a new invalid record number exception.
     *
     * @param maxRecordNumber maximum record number
     */
    public InvalidRecordNumberException(int maxRecordNumber) {
        // Pass the upper bound, not the rejected number. A maximum of 4 yields "record number must
        // between 1 and 4".
        super(NormalizedExceptionCode.INVALID_RECORD_NUMBER, MessageFormat.format(InvalidRecordNumberException.messagePattern, maxRecordNumber));
    }
}
