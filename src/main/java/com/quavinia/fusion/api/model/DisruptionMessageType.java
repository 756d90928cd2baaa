package com.quavinia.fusion.api.model;

/**
 * DisruptionMessage parcels this enum through Java serialization, which stores the constant's
 * name.
 */
public enum DisruptionMessageType {
    TRANSILIEN_STRIKE,
    TRANSILIEN_CRISIS,
    TRANSILIEN_INFO,
    TER

}
