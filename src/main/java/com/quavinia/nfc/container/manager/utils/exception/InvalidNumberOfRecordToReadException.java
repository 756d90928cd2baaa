package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class InvalidNumberOfRecordToReadException indicates if the number of records to read is not allowed
 */
public class InvalidNumberOfRecordToReadException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Invalid number of records read to read, given number of record to read = {0}";

    /**
     * Instantiates a new invalid number of record to read exception.
     *
     * @param numberOfRecordToRead number of records to read
     */
    public InvalidNumberOfRecordToReadException(int numberOfRecordToRead) {
        // This takes the refused requested count, not a limit. The message states the bad value
        // but gives no allowed range.
        super(NormalizedExceptionCode.INVALID_NUMBER_OF_RECORD_TO_READ, MessageFormat.format(InvalidNumberOfRecordToReadException.messagePattern, numberOfRecordToRead));
    }
}
