package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class BadContainerAppSubtypeException is thrown when field Application Subtype is not a known value
 */
public class BadContainerAppSubtypeException extends ContainerManagerException {

    /** The message pattern. */
    private static final String messagePattern = "Unknown container : bad startup field \"application subtype\" , value = {0}";

    /**
     * Instantiates a new bad container app subtype exception.
     *
     * @param applicationSubType field value of Application Subtype
     */
    public BadContainerAppSubtypeException(int applicationSubType) {
        // The int is formatted through MessageFormat's locale number format, so a subtype of 1234
        // shows as "1,234" under an English default locale.
        super(NormalizedExceptionCode.BAD_CONTAINER_APP_SUB_TYPE,
                MessageFormat.format(BadContainerAppSubtypeException.messagePattern, applicationSubType));
    }
}
