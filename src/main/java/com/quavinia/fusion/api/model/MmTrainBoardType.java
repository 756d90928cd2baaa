package com.quavinia.fusion.api.model;

/**
 * Kind of multimodal board; the name maps to TrainBoardCategory.
 */
public enum MmTrainBoardType {
    BUS,
    TROLLEYBUS,
    METRO,
    COACH,
    TRAM
}
