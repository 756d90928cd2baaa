package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Exception sur la valeur du compteur
 */
public class ValidationContractSoldOutException extends ProcedureException {

    private static final String messagePattern = "Contract sold out.";

    /**
     * Constructeur
     */
    public ValidationContractSoldOutException() {
        // Unlike the acceptance variant, this reports neither the debit nor the counter value.
        super(NormalizedExceptionCode.VALIDATION_CONTRACT_SOLD_OUT, messagePattern);
    }
}
