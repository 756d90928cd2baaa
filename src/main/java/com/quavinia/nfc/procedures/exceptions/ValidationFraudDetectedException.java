package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Exception sur la détection de fraude
 */
public class ValidationFraudDetectedException extends ProcedureException {

    private static final String messagePattern = "Fraud detected during validation.";

    /**
     * Constructeur
     */
    public ValidationFraudDetectedException() {
        // Carries no detail about the detected fraud. The normalized code alone distinguishes it.
        super(NormalizedExceptionCode.VALIDATION_FRAUD_DETECTED, messagePattern);
    }
}
