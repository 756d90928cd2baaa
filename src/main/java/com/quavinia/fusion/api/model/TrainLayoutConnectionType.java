package com.quavinia.fusion.api.model;

/**
 * writeSerializable stores these by name, so reordering constants does not affect parcelled
 * values.
 */
public enum TrainLayoutConnectionType {

    BUS,
    METRO,
    NOCTILIEN,
    RER,
    TRAM,
    TRAIN,
    TRANSILIEN

}
