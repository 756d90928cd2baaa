package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class CannotReadAllCountersWithoutReadAllContractsException is thrown when cannot read all counters without before reading all contracts
 */
public class CannotReadAllCountersWithoutReadAllContractsException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Can not read all counters without reading all contracts before";

    /**
     * Instantiates a new cannot read all counters without read all contracts exception.
     */
    public CannotReadAllCountersWithoutReadAllContractsException() {
        // The text has no placeholders, so it is passed straight through without MessageFormat. A
        // {0} added to the pattern would appear literally in the message.
        super(NormalizedExceptionCode.CAN_NOT_READ_ALL_COUNTERS_WITHOUT_READING_ALL_CONTRACTS,
                CannotReadAllCountersWithoutReadAllContractsException.messagePattern);
    }
}
