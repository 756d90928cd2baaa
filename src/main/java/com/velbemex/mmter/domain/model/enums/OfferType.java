package com.velbemex.mmter.domain.model.enums;

/**
 * getCode returns the French string, not the constant name.
 */
public enum OfferType {
    PRINCIPAL("PRINCIPALE"),
    COMPLEMENTARY("COMPLEMENTAIRE");

    final String code;

    OfferType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
