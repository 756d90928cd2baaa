package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Exception sur l'authentification du contrat
 */
public class AcceptanceContractNotAuthenticException extends ProcedureException {

    private static final String messagePattern = "Contract not authentic";

    /**
     * Constructeur
     */
    public AcceptanceContractNotAuthenticException() {
        // Takes no arguments. The constant message carries no detail about the contract.
        super(NormalizedExceptionCode.ACCEPTANCE_CONTRACT_NOT_AUTHENTIC, messagePattern);
    }
}
