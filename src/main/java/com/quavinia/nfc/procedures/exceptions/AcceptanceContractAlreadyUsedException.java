package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Exception sur l'utilisation du contrat
 */
public class AcceptanceContractAlreadyUsedException extends ProcedureException {

    private static final String messagePattern = "Contract already used";

    /**
     * Constructeur
     */
    public AcceptanceContractAlreadyUsedException() {
        // The message is fixed and skips MessageFormat, so any brace or quote added to it appears
        // literally.
        super(NormalizedExceptionCode.ACCEPTANCE_CONTRACT_ALREADY_USED, messagePattern);
    }
}
