package com.quavinia.fusion.api.model;

/**
 * Etat de la validation du téléphone
 */

public enum PhoneValidationStatus {
    /**
     * valueOf() throws IllegalArgumentException for any other status name.
     */
    VALID,
    PHONE_NOT_VERIFIED
}
