package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class UnknownSelectAppSelectFileSwException is thrown when Select Application or Select File APDU status words are unknown
 */
public class UnknownSelectAppSelectFileSwException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Unknown select application / select file status words : sw1=0x{0}, sw2=0x{1}";

    /**
     * Instantiates a new unknown select app select file status words exception.
     *
     * @param sw1 Status Word 1
     * @param sw2 Status Word 2
     */
    public UnknownSelectAppSelectFileSwException(String sw1, String sw2) {
        // The pattern supplies "0x", so sw1 and sw2 are expected as hex digits without a prefix.
        // Passing "6A" gives "sw1=0x6A", while passing "0x6A" would double the prefix.
        super(NormalizedExceptionCode.UNKNOWN_SELECT_APP_SELECT_FILE_SW, MessageFormat.format(UnknownSelectAppSelectFileSwException.messagePattern, sw1, sw2));
    }
}
