package com.quavinia.fusion.api.model;

/**
 * ordinal() gives LOW 0, MEDIUM 1, HIGH 2; reordering changes those values.
 */
public enum LevelType {
    LOW,
    MEDIUM,
    HIGH;
}
