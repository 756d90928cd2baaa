package com.quavinia.fusion.api.model;

/**
 * These constants are parcelled by writeSerializable, which records the constant name rather than
 * the ordinal.
 */
public enum TrainLayoutAdvisedPosition {

    FRONT,
    MIDDLE,
    REAR

}
