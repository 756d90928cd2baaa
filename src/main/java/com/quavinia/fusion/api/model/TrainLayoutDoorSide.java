package com.quavinia.fusion.api.model;

/**
 * Parcelled through writeSerializable, which keeps the constant name, not its position.
 */
public enum TrainLayoutDoorSide {

    LEFT,
    RIGHT

}
