package com.quavinia.fusion.api.model;

/**
 * Parcelled by name through writeSerializable in JourneySuggestion, so keep the names stable.
 */
public enum JourneyLogSource {
    CAD_V2,
    MONGO
}
