package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class InvalidAtrAtsException is thrown when given ATR / ATS is invalid
 */
public class InvalidAtrAtsException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Invalid (null or to small) ATR / ATS, value = {0}";

    /**
     * Instantiates a new invalid atr ats exception.
     *
     * @param atrAts the ATR / ATS
     */
    public InvalidAtrAtsException(String atrAts) {
        // The text covers both null and too-short input. A null atrAts still formats, showing
        // "value = null", instead of throwing.
        super(NormalizedExceptionCode.INVALID_ATR_ATS, MessageFormat.format(InvalidAtrAtsException.messagePattern, atrAts));
    }
}
