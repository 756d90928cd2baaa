package com.melrodex.nfcagent.model;

/**
 * Kind of secure element an NFC service instance lives on.
 */
public enum SeType {
    SIM, ESE, SSE, MULTI;

    /** The type with this name (case ignored), or null. */
    public static SeType fromName(String name) {
        for (SeType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
