package com.velbemex.mmter.domain.model.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Available travel types
 */
public enum TravelType {
    @SerializedName("AS") ONE_WAY("AS"),
    @SerializedName("AR") ROUND_TRIP("AR"),
    @SerializedName("SCS") ANY("SCS");

    final String code;

    TravelType(final String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matches the code ignoring case, so "ar" gives ROUND_TRIP. Unknown or null input returns
     * null.
     */
    public static TravelType from(String travelTypeCode) {
        for (TravelType value : values()) {
            if (value.getCode().equalsIgnoreCase(travelTypeCode)) {
                return value;
            }
        }
        return null;
    }
}
