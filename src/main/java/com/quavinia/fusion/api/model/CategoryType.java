package com.quavinia.fusion.api.model;

public enum CategoryType {

    ELECTRIC,
    MECHANIC

}
