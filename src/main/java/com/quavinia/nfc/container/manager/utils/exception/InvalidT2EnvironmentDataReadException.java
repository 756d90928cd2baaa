package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class InvalidT2EnvironmentDataReadException is thrown when the structure read is not a T2 structure
 */
public class InvalidT2EnvironmentDataReadException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Invalid T2 Environment data read, T2 Environment data = {0}";

    /**
     * Instantiates a new invalid T2 Environment data read exception.
     *
     * @param t2EnvironmentData T2 Environment data
     */
    public InvalidT2EnvironmentDataReadException(String t2EnvironmentData) {
        // The data string is inserted unchanged. This differs from EmptyT2StructureException only
        // in code and wording, so tell them apart by class or code.
        super(NormalizedExceptionCode.T2_INVALID_ENVIRONMENT_DATA_READ, MessageFormat.format(InvalidT2EnvironmentDataReadException.messagePattern, t2EnvironmentData));
    }
}
