package com.velbemex.mmter.domain.model.enums;

public enum ItineraryDeepLinkParameter {
    PROMOCODE("promo"),
    DEPARTURE("departureRrcode"),
    ARRIVAL("arrivalRrcode");

    private final String mValue;

    ItineraryDeepLinkParameter(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Returns the parameter names in declaration order, e.g. {"promo", "departureRrcode",
     * "arrivalRrcode"}. Each call builds a new array.
     */
    public static String[] getValues() {
        ItineraryDeepLinkParameter[] values = ItineraryDeepLinkParameter.values();
        String[] parameters = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            parameters[i] = values[i].getValue();
        }
        return parameters;
    }
}
