package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class ContractsExtensionNotExistsException is thrown when trying to read contract extension on a container without contract extension.
 */
public class ContractsExtensionNotExistsException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Contract Extension not exists on this container";

    /**
     * Instantiates a new container has no contract extension exception.
     */
    public ContractsExtensionNotExistsException() {
        // Constant message with no arguments, so the exception records nothing about which
        // container lacked the contract extension.
        super(NormalizedExceptionCode.CONTRACTS_EXTENSION_NOT_EXISTS, messagePattern);
    }
}
