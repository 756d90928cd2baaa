package com.quavinia.fusion.api.model;

/**
 * Written by name with writeSerializable. Renaming constants breaks existing parcels; reordering
 * them does not.
 */
public enum FeedbackNFCCategory {
    FIRST_USE,
    BUY_TITLE,
    TITLE_CONSULTATION,
    TITLE_VALIDATION,
    TITLE_CHECK,
    OTHER
}
