package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class InvalidDataLengthEfAllCountersException is thrown when data length read from EF AllCounters is invalid.
 */
public class InvalidDataLengthEfAllCountersException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Invalid data length from EF AllCounters, number of contract record = {0}, data length = {1}";

    /**
     * Instantiates a new invalid data length exception.
     *
     * @param numberOfContractRecord the number of contract record
     * @param dataLength the data length
     */
    public InvalidDataLengthEfAllCountersException(int numberOfContractRecord, int dataLength) {
        // The record count fills {0} and the byte length fills {1}. For example, (4, 12) yields
        // "number of contract record = 4, data length = 12". Keep this argument order.
        super(NormalizedExceptionCode.INVALID_DATA_LENGTH_EF_ALL_COUNTERS,
                MessageFormat.format(InvalidDataLengthEfAllCountersException.messagePattern, numberOfContractRecord, dataLength));
    }
}
