package com.quavinia.fusion.api.model;

/**
 * Classe de service d'un train.
 */
public enum ServiceClass {

    /**
     * Classe de service premium.
     */
    FIRST_CLASS,

    /**
     * Classe de service standard.
     */
    SECOND_CLASS,

    /**
     * Classe de service inconnue.
     */
    UNKNOWN
}
