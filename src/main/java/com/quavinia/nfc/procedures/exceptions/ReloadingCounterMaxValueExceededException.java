package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception sur la valeur limite du compteur
 */
public class ReloadingCounterMaxValueExceededException extends ProcedureException {

    private static final String messagePattern =
            "Counter maximum value exceeded. Max value [{0}] - Actual value [{1}]";

    /**
     * Constructeur
     * @param maxValue
     * @param actualValue
     */
    public ReloadingCounterMaxValueExceededException(final int maxValue, final int actualValue) {
        // Both values go through locale number formatting, so thousands may be grouped. The max
        // value comes first, then the actual value.
        super(NormalizedExceptionCode.RELOADING_COUNTER_MAX_VALUE_EXCEEDED,
                MessageFormat.format(messagePattern, maxValue, actualValue));
    }
}
