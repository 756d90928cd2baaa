package com.velbemex.mmter.domain.model.enums;

import android.text.TextUtils;

public enum JourneyType {

    BUS("BUS"),
    METRO("METRO"),
    TER("TER"),
    RAPID_TRANSIT("RAPID_TRANSIT"),
    TRAMWAY("TRAMWAY"),
    CAR_AGREEMENT("CAR_AGREEMENT"),
    COACH("COACH"),
    SHUTTLE("SHUTTLE"),
    BUS_RAPID_TRANSIT("BUS_RAPID_TRANSIT"),
    BIKE("BIKE"),
    FUNICULAR("FUNICULAR");

    final String code;
    private static final String SEPARATOR = ",";

    JourneyType(String code) {
        this.code = code;
    }

    /**
     * Joins the constants' toString, which is the enum names and not the code field, e.g.
     * "BUS,METRO,...,FUNICULAR". Codes must stay equal to names for this to match.
     */
    public static String getAllCodes() {
        return TextUtils.join(SEPARATOR, JourneyType.values());
    }

    public String getCode() {
        return code;
    }
}
