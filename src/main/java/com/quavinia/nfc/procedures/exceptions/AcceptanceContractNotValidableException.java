package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Exception sur la validité du contrat
 */
public class AcceptanceContractNotValidableException extends ProcedureException {

    private static final String messagePattern = "Contract not validable";

    /**
     * Constructeur
     */
    public AcceptanceContractNotValidableException() {
        // Takes no arguments. The fixed message carries no contract detail, unlike the dated
        // acceptance exceptions.
        super(NormalizedExceptionCode.ACCEPTANCE_CONTRACT_NOT_VALIDABLE, messagePattern);
    }
}
