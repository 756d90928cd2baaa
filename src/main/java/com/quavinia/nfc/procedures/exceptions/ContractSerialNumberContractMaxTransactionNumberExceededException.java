package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception sur le numero de serie du contrat lié au numero de transaction maximal
 */
public class ContractSerialNumberContractMaxTransactionNumberExceededException extends
        ProcedureException {

    private static final String messagePattern =
            "Contract transaction number maximum value exceeded. Max value [{0}] - Actual value [{1}]";

    /**
     * Constructeur
     * @param maxValue
     * @param actualValue
     */
    public ContractSerialNumberContractMaxTransactionNumberExceededException(final int maxValue,
            final Integer actualValue) {
        // maxValue gets locale grouping like any number. actualValue is boxed and may be null,
        // which MessageFormat prints as "null" rather than throwing.
        super(NormalizedExceptionCode.CONTRACT_SERIAL_NUMBER_CONTRACT_MAX_TRANSACTION_NUMBER_EXCEEDED,
                MessageFormat.format(messagePattern, maxValue, actualValue));
    }
}
