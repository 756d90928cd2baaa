package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class CannotInstantiateGivenStructureException is thrown when can not instantiate given structure
 */
public class CannotInstantiateGivenStructureException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Cannot instantiate given structure : {0} : {1}";

    /**
     * Instantiates a new cannot instantiate given structure exception.
     *
     * @param structureName the structure name
     * @param reason exception that is the cause
     */
    public CannotInstantiateGivenStructureException(String structureName, Exception reason) {
        // Only the message of reason is kept, not reason itself as a cause, because the parent
        // accepts only code and message. A null reason throws NullPointerException here.
        super(NormalizedExceptionCode.CANNOT_INSTANTIATE_GIVEN_STRUCTURE,
                MessageFormat.format(CannotInstantiateGivenStructureException.messagePattern, structureName, reason.getMessage()));
    }
}
