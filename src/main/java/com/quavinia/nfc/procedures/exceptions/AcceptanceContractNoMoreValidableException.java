package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Exception sur la validité non possible du contrat
 */
public class AcceptanceContractNoMoreValidableException extends ProcedureException {

    private static final String messagePattern = "Contract no more validable. Limit date [{0}]";

    /**
     * Constructeur
     * @param limitValidationDatetime
     */
    public AcceptanceContractNoMoreValidableException(final DateTime limitValidationDatetime) {
        // The DateTime form renders through toString in ISO 8601, with time and zone. A null
        // argument prints as "null".
        super(NormalizedExceptionCode.ACCEPTANCE_CONTRACT_NOT_MORE_VALIDABLE,
                MessageFormat.format(messagePattern, limitValidationDatetime));
    }

    /**
     * Constructeur
     * @param limitValidationDate
     */
    public AcceptanceContractNoMoreValidableException(final LocalDate limitValidationDate) {
        // Same code and message for a date-only limit, which shows as year-month-day with no time
        // part.
        super(NormalizedExceptionCode.ACCEPTANCE_CONTRACT_NOT_MORE_VALIDABLE,
                MessageFormat.format(messagePattern, limitValidationDate));
    }
}
