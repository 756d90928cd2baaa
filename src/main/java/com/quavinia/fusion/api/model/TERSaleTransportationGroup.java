package com.quavinia.fusion.api.model;

/**
 * Represents a TER sale transportation group
 */
public enum TERSaleTransportationGroup {
    /**
     * Journeys directly available to be bought on sncf.com without specific identification
     */
    A,
    /**
     * Journeys with Tarif Sereinité
     */
    B,
    /**
     * Other journeys
     */
    C,
    /**
     * Low cost journeys
     */
    D
}
