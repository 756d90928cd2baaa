package com.quavinia.fusion.api.model;

/**
 * Declaration order sets ordinal() and the order values() returns.
 */
public enum DoorToDoorAcceptActionFlag {
    ADD_PRE,
    ADD_POST,
    UPDATE
}
