package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Exception sur le type du contrat
 */
public class AcceptanceContractNotIntercodeException extends ProcedureException {

    private static final String messagePattern = "Contract not Intercode";

    /**
     * Constructeur
     */
    public AcceptanceContractNotIntercodeException() {
        // Takes no arguments. Only the normalized code and the fixed text identify this case.
        super(NormalizedExceptionCode.ACCEPTANCE_CONTRACT_NOT_INTERCODE, messagePattern);
    }
}
