package com.velbemex.mmter.domain.model.enums;

import com.google.gson.annotations.SerializedName;

public enum TravelerTypology {
    @SerializedName("Enfant") CHILD("Enfant"),
    @SerializedName("Adulte") ADULT("Adulte"),
    @SerializedName("Animal") ANIMAL("Animal");

    final String code;

    TravelerTypology(final String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matches the code ignoring case, so "adulte" gives ADULT. Unknown or null input returns null.
     */
    public static TravelerTypology from(String value) {
        for (TravelerTypology travelerTypology : values()) {
            if (travelerTypology.getCode().equalsIgnoreCase(value)) {
                return travelerTypology;
            }
        }
        return null;
    }
}
