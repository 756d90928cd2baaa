package com.quavinia.nfc.parser.format.header.enums;

/**
 * Carries no numeric key, unlike the other enums in this package.
 */
public enum ProductEnum {
    CALYPSO_APPLICATION,
    CALYPSO_SAM,
    CALYPSO_HSM
}
