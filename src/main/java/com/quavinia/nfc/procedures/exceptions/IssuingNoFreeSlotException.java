package com.quavinia.nfc.procedures.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Exception sur les slot disponibles
 */
public class IssuingNoFreeSlotException extends ProcedureException {

    private static final String messagePattern = "No free slot";

    /**
     * Constructeur
     */
    public IssuingNoFreeSlotException() {
        // The message is fixed and carries no slot details.
        super(NormalizedExceptionCode.ISSUING_NO_FREE_SLOT, messagePattern);
    }
}
