package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Exception sur la date de validité du contrat
 */
public class ValidationContractOutOfDateException extends ProcedureException {

    private static final String messagePattern = "Contract out of date.";

    /**
     * Constructeur
     */
    public ValidationContractOutOfDateException() {
        // Unlike AcceptanceContractOutOfDateException, no end date is carried. The message is
        // fixed.
        super(NormalizedExceptionCode.VALIDATION_CONTRACT_OUT_OF_DATE, messagePattern);
    }
}
