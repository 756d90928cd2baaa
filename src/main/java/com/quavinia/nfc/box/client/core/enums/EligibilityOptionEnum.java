package com.quavinia.nfc.box.client.core.enums;

/**
 * Eligibility option
 */
public enum EligibilityOptionEnum {
    LOCAL(0),
    FULL(1),
    FULL_WITH_AGENT(2);

    /**
     * Fixed numeric code returned by getCode, kept apart from ordinal().
     */
    private final int code;

    EligibilityOptionEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
