package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

import org.joda.time.DateTime;

/**
 * Exception sur le démarrage du contrat
 */
public class AcceptanceContractNotStartedException extends ProcedureException {

    private static final String messagePattern = "Contract not validable yet. Start date [{0}]";

    /**
     * Constructeur
     * @param startDate
     */
    public AcceptanceContractNotStartedException(final DateTime startDate) {
        // The start date is rendered by MessageFormat through DateTime.toString in ISO 8601. A
        // null start prints as "null".
        super(NormalizedExceptionCode.ACCEPTANCE_CONTRACT_NOT_STARTED,
                MessageFormat.format(messagePattern, startDate));
    }
}
