package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception sur le solde du compteur du contrat
 */
public class AcceptanceContractSoldOutException extends ProcedureException {

    private static final String messagePattern =
            "Contract sold out. Debit [{0}] - Counter value [{1}]";

    /**
     * Constructeur
     * @param debit
     * @param counterValue
     */
    public AcceptanceContractSoldOutException(final int debit, final int counterValue) {
        // Both ints go through MessageFormat's number format, so large values are grouped by the
        // default locale; 12345 may read as 12,345.
        super(NormalizedExceptionCode.ACCEPTANCE_CONTRACT_SOLD_OUT,
                MessageFormat.format(messagePattern, debit, counterValue));
    }
}
