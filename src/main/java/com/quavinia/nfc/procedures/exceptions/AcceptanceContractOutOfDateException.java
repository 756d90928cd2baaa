package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

import org.joda.time.DateTime;

/**
 * Exception sur la date du contrat
 */
public class AcceptanceContractOutOfDateException extends ProcedureException {

    private static final String messagePattern = "Contract out of date. End date [{0}]";

    /**
     * Constructeur
     * @param endDate
     */
    public AcceptanceContractOutOfDateException(final DateTime endDate) {
        // The end date is rendered by MessageFormat through DateTime.toString in ISO 8601. A null
        // date prints as "null".
        super(NormalizedExceptionCode.ACCEPTANCE_CONTRACT_OUT_OF_DATE,
                MessageFormat.format(messagePattern, endDate));
    }
}
