package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Exception sur la l'autovalidité du contrat
 */
public class AcceptanceContractNotAutovalidableException extends ProcedureException {

    private static final String messagePattern = "Contract not auto-validable";

    /**
     * Constructeur
     */
    public AcceptanceContractNotAutovalidableException() {
        // The message is fixed and skips MessageFormat, so braces or quotes in it would show
        // literally.
        super(NormalizedExceptionCode.ACCEPTANCE_CONTRACT_NOT_AUTOVALIDABLE, messagePattern);
    }
}
