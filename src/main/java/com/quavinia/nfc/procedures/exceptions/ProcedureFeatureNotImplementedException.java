package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Feature non implémentée d'une procédure
 */
public class ProcedureFeatureNotImplementedException extends ProcedureException {

    private static final String messagePattern = "Not implemented : {0}";

    /**
     * Constructeur
     * @param featureName
     */
    public ProcedureFeatureNotImplementedException(final String featureName) {
        // The feature name is inserted verbatim. A null name yields "Not implemented : null".
        super(NormalizedExceptionCode.NOT_IMPLEMENTED,
                MessageFormat.format(messagePattern, featureName));
    }
}
