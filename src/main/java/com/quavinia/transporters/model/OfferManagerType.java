package com.quavinia.transporters.model;

import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.transporters.util.StringUtils;

public enum OfferManagerType {
    RATP("ratp"),
    SNCF("sncf"),
    OUIGO("ouigo"),
    OUIBUS("ouibus"),
    STIF("stiff"),
    TCL("tcl"),
    TISSEO("tisseo"),
    STAR("star"),
    VELIB("velib"),
    VELIB_ALTERNATIVE("vélib'"),
    TBM("tbm"),
    DOTT("dott"),
    PONY("pony"),
    BIRD("bird"),
    LIME("lime"),
    RED("red"),
    WIND("wind"),
    ZOOV("zoov"),
    INDIGO_WEEL("indigo"),
    YEGO("yego"),
    TIER("tier"),
    VELO("vélô"),
    VELOV("vélo'v"),
    LEVELO("levélo"),
    V3("v3"),
    VOI("voi"),
    JUMP("jump"),
    BLABLA_RIDE("blabla ride");

    private final String value;

    OfferManagerType(String val) {
        value = val;
    }

    @Nullable
    public static OfferManagerType fromValue(@Nullable final String value) {
        // Null or empty input maps to no manager.
        if (StringUtils.isNullOrEmpty(value)) {
            return null;
        }

        // A constant matches when its value contains the lowercased input, and the first match in
        // declaration order wins. So "STIF" finds STIF through "stiff", and "oui" finds OUIGO
        // before OUIBUS. Reordering constants changes the results.
        for (OfferManagerType offer : OfferManagerType.values()) {
            if (offer.getValue().contains(value.toLowerCase(Locale.ROOT))) {
                return offer;
            }
        }
        return null;
    }

    @NonNull
    public String getValue() {
        return value;
    }
}
