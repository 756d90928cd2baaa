package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedException;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * All the parser exception should inherit from this class.
 */
public abstract class ParserException extends NormalizedException {

    public ParserException(NormalizedExceptionCode code, String message) {
        super(code, message);
    }

    /**
     * Use this form when wrapping another failure, so that its stack trace stays attached as the
     * cause.
     */
    public ParserException(NormalizedExceptionCode code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
