package com.quavinia.fusion.api.model;

public enum CardType {

    V,
    GVT,
    GV,
    GVP,
    GVC,
    TC,
    PV

}
