package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class PictureInvalidLengthOfDataReadException is thrown when the length of data read does not match the expected length
 */
public class PictureInvalidLengthOfDataReadException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "T2 Picture : invalid length of data read, expected = {0}, reads = {1}";

    /**
     * Instantiates a new image invalid length of data read exception.
     *
     * @param expectedNumberOfBytes expected number of bytes
     * @param numberOfBytesRead number of bytes read
     */
    public PictureInvalidLengthOfDataReadException(int expectedNumberOfBytes, int numberOfBytesRead) {
        // Expected bytes first, bytes read second. Picture sizes easily exceed 999, so 2048 may
        // print as "2,048" under an English default locale.
        super(NormalizedExceptionCode.PICTURE_INVALID_LENGHT_OF_DATA_READ, MessageFormat.format(PictureInvalidLengthOfDataReadException.messagePattern, expectedNumberOfBytes, numberOfBytesRead));
    }
}
