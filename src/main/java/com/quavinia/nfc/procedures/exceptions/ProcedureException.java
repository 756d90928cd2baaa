package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedException;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Classe mère des exceptions fonctionnelles liées aux procédures
 */
public abstract class ProcedureException extends NormalizedException {

    /**
     * Constructeur
     * @param code
     * @param additionalInformation
     */
    public ProcedureException(final NormalizedExceptionCode code,
            final String additionalInformation) {
        // Subclasses pass their own fixed code and an already formatted message, so the message is
        // not formatted again here.
        super(code, additionalInformation);
    }
}
