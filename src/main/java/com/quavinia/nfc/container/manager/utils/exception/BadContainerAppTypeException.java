package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class BadContainerAppTypeException is thrown when field Application Type is not a known value
 */
public class BadContainerAppTypeException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Unknown container : bad startup field \"application type\", value = {0}";

    /**
     * Instantiates a new bad container app type exception.
     *
     * @param applicationType field value of Application Type
     */
    public BadContainerAppTypeException(int applicationType) {
        // As with the subtype exception, the value is formatted for the default locale, so large
        // values may show grouping separators in the message.
        super(NormalizedExceptionCode.BAD_CONTAINER_APP_TYPE,
                MessageFormat.format(BadContainerAppTypeException.messagePattern, applicationType));
    }
}
