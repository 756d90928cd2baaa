package com.velbemex.mmter.domain.model.enums;

/**
 * Available supports for materialization (Mats)
 */
public enum SupportMats {
    /**
     * Codes differ from constant names, e.g. NFC maps to "BILLETTIQUE".
     */
    DIG("DIGITALISE"), NFC("BILLETTIQUE");

    final String code;

    SupportMats(final String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
