package com.quavinia.fusion.api.model;

public enum  TrainLength {

    LONG,
    COURT,
    MOYEN,
    EXTRA_LONG

}
