package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception sur le status du contrat pour l'annulation
 */
public class CancellationIllegalContractStatusException extends ProcedureException {

    private static final String messagePattern = "Illegal contract status : {0}";

    /**
     * Constructeur
     * @param contractStatus
     */
    public CancellationIllegalContractStatusException(final String contractStatus) {
        // The status text is inserted as given. Only the pattern is parsed, so quotes or braces in
        // the status are kept, and null prints as "null".
        super(NormalizedExceptionCode.CANCELLATION_ILLEGAL_CONTRACT_STATUS,
                MessageFormat.format(messagePattern, contractStatus));
    }
}
