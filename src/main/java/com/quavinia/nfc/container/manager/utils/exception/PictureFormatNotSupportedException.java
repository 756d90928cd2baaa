package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class PictureFormatNotSupportedException is thrown when the format of the photo is not supported
 */
public class PictureFormatNotSupportedException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Picture format not supported, format = {0}";

    /**
     * Instantiates a new picture format not supported exception.
     *
     * @param format picture format
     */
    public PictureFormatNotSupportedException(String format) {
        // The format string is inserted as given into {0}. A null format still yields a message,
        // "format = null", instead of failing.
        super(NormalizedExceptionCode.PICTURE_FORMAT_NOT_SUPPORTED, MessageFormat.format(PictureFormatNotSupportedException.messagePattern, format));
    }
}
