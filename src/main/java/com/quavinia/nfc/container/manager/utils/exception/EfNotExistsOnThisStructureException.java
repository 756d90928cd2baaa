package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class EfNotExistsOnThisStructureException indicates a EF does not exists on this structure
 */
public class EfNotExistsOnThisStructureException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "This Elementary File : {0} does not exists on this structure : {1}";

    /**
     * Instantiates a new exception.
     *
     * @param ef the EF
     * @param structureName the structure name
     */
    public EfNotExistsOnThisStructureException(String ef, String structureName) {
        // The EF name fills {0} and the structure name fills {1}. Both are strings, so they appear
        // unformatted, and a null argument prints as "null".
        super(NormalizedExceptionCode.EF_NOT_EXIST_ON_THIS_STRUCTURE, MessageFormat.format(EfNotExistsOnThisStructureException.messagePattern, ef, structureName));
    }
}
