package com.quavinia.fusion.api.model;

/**
 * Enum constants serialize by name, so renames alter any serialized form.
 */
public enum DematStateTypes {
    AVAILABLE,
    SUBSCRIBED,
    NOT_AVAILABLE
}
