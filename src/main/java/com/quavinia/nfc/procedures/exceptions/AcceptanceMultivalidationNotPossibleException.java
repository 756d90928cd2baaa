package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Exception sur le mécanisme de multivalidation
 */
public class AcceptanceMultivalidationNotPossibleException extends ProcedureException {

    private static final String messagePattern = "Multivalidation not possible";

    /**
     * Constructeur
     */
    public AcceptanceMultivalidationNotPossibleException() {
        // Takes no arguments. The fixed text skips MessageFormat, so braces in it would appear
        // literally.
        super(NormalizedExceptionCode.ACCEPTANCE_MULTIVALIDATION_NOT_POSSIBLE, messagePattern);
    }
}
