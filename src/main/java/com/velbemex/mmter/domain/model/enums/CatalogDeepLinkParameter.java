package com.velbemex.mmter.domain.model.enums;

public enum CatalogDeepLinkParameter {
    REGION("region"),
    PAGE("page");

    private final String mValue;

    CatalogDeepLinkParameter(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Returns the parameter names in declaration order, e.g. {"region", "page"}. Each call builds
     * a new array.
     */
    public static String[] getValues() {
        CatalogDeepLinkParameter[] values = CatalogDeepLinkParameter.values();
        String[] parameters = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            parameters[i] = values[i].getValue();
        }
        return parameters;
    }

}
