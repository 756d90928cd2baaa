package com.quavinia.fusion.api.model;

/**
 * Serialized by name via writeSerializable, so the declaration order carries no meaning.
 */
public enum TrainLayoutDoorType {

    LIFT,
    ESCALATOR,
    STAIRS,
    EXIT

}
