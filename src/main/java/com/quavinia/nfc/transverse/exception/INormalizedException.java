package com.quavinia.nfc.transverse.exception;

/**
 * Throwable.getMessage already satisfies getMessage for exception implementations.
 */
public interface INormalizedException {

    /**
     * Return normalized exception code.
     *
     * @return the normalized exception code
     */
    String getCode();

    /**
     * Exception message
     *
     * @return the exception message
     */
    String getMessage();

}
