package com.quavinia.fusion.api.model;

/**
 * Kinds of user alert: three fixed values, with no unknown or default entry.
 */
public enum UserAlertType {
    CROWDED,
    DELAY,
    NO_TRAIN
}
