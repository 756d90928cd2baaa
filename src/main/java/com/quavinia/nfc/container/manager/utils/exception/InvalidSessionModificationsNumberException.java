package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class InvalidSessionModificationsNumberException is thrown when the number of session modifications is an RFU or forbidden value
 */
public class InvalidSessionModificationsNumberException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Startup information field \"Session Modification\" contains forbidden or RFU value, value = {0}";

    /**
     * Instantiates a new invalid session modifications number exception.
     *
     * @param sessionModificationValue the session modification value
     */
    public InvalidSessionModificationsNumberException(int sessionModificationValue) {
        // The raw field value goes into {0} as a locale-formatted decimal number, so the message
        // never shows a hexadecimal form of the field.
        super(NormalizedExceptionCode.INVALID_SESSION_MODIFICATION_NUMBER, MessageFormat.format(InvalidSessionModificationsNumberException.messagePattern, sessionModificationValue));
    }
}
