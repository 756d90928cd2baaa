package com.velbemex.mmter.domain.model.enums;

/**
 * getValue gives the link type string, e.g. "catalogue" for CATALOG.
 */
public enum DeepLinkType {
    CATALOG("catalogue"),
    ITINERARY("itineraire");

    private final String mValue;

    DeepLinkType(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }

}
