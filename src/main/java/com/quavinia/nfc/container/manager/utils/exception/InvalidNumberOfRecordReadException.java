package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class InvalidNumberOfRecordReadException indicates if the number of read record does not match the expected number of records
 */
public class InvalidNumberOfRecordReadException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Invalid number of records read, expected = {0}, reads = {1}";

    /**
     * Instantiates a new invalid number of record read exception.
     *
     * @param expectedNumberOfRecords expected number of records
     * @param numberOfRecordsRead number of records read
     */
    public InvalidNumberOfRecordReadException(int expectedNumberOfRecords, int numberOfRecordsRead) {
        // Expected count first, actual count second: (3, 2) produces "expected = 3, reads = 2".
        // Reversing the arguments compiles silently, since both are int, and gives a misleading
        // message.
        super(NormalizedExceptionCode.INVALID_NUMBER_OF_RECORD_READ, MessageFormat.format(InvalidNumberOfRecordReadException.messagePattern, expectedNumberOfRecords, numberOfRecordsRead));
    }
}
