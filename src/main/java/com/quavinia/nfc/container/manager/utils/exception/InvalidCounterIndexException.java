package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class InvalidCounterIndexException indicates the index of the counter is invalid
 */
public class InvalidCounterIndexException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Invalid counter index, given index = {0}";

    /**
     * Instantiates a new invalid counter index exception.
     *
     * @param index the index
     */
    public InvalidCounterIndexException(int index) {
        // This takes the rejected index itself, unlike InvalidRecordNumberException, which takes
        // the upper bound. Indexes of 1000 or more render with locale grouping.
        super(NormalizedExceptionCode.INVALID_COUNTER_INDEX, MessageFormat.format(InvalidCounterIndexException.messagePattern, index));
    }
}
