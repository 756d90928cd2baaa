package com.quavinia.fusion.api.model;

/**
 * Single constant; serialized enums store the constant name, so keep it stable.
 */
public enum InfoType {
    COFFEE_TIME
}
