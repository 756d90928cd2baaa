package com.quavinia.fusion.api.model;

/**
 * Renaming a constant changes its name() and valueOf() form.
 */
public enum StopType {
    DEPARTURE,
    STOP,
    TERMINUS
}
