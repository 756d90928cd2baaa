package com.quavinia.fusion.api.model;

/**
 * Parcelled by name through writeSerializable in JourneyLog, so keep the names stable.
 */
public enum JourneyLogType {
    SEARCHED_JOURNEY,
    SAW_JOURNEY_DETAILS,
    SAVED_JOURNEY
}
