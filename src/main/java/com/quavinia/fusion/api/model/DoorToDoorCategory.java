package com.quavinia.fusion.api.model;

/**
 * Inserting or moving a constant shifts every later ordinal() value.
 */
public enum DoorToDoorCategory {
    MAIN, PRE, POST
}
