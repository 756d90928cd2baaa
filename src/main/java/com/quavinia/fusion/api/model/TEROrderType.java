package com.quavinia.fusion.api.model;

/**
 * Represents a TER order type
 */
public enum TEROrderType {
    /**
     * Dematerialized ticket bought on sncf.com
     */
    DEMAT,
    /**
     * NFC tickets bought on the station vending machines
     */
    NFC
}
