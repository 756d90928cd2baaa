package com.quavinia.fusion.api.model;

/**
 * Shares its simple name with android.content.Intent; files using both need a fully qualified
 * name.
 */
public enum Intent {
    SEARCH,
    STATION,
    SEARCHTRAIN,
}
