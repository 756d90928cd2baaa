package com.quavinia.fusion.api.model;

/**
 * Serialized enums travel by constant name, so renaming a value breaks reading it back.
 */
public enum HappyCardStatus {
    OK,
    SUSPENDED,
    CANCELED,
    PAST
}
