package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

import org.joda.time.DateTime;

/**
 * Exception sur la validité du contrat
 */
public class AcceptanceContractAlreadyValidException extends ProcedureException {

    private static final String messagePattern = "Contract already valid, travel end datetime [{0}]";

    /**
     * Constructeur
     * @param endDatetime
     */
    public AcceptanceContractAlreadyValidException(final DateTime endDatetime) {
        // MessageFormat renders a Joda DateTime through toString, so the end time appears in ISO
        // 8601 form. A null argument prints as "null".
        super(NormalizedExceptionCode.ACCEPTANCE_CONTRACT_ALREADY_VALID,
                MessageFormat.format(messagePattern, endDatetime));
    }
}
