package com.quavinia.fusion.api.model;

/**
 * Stored in Disruption as categoryType; written by name through writeSerializable.
 */
public enum DisruptionCategoryType {
    DISRUPTION,
    DELAYED,
    WORK,
    INFORMATION,
    TRAFFIC,
    CANCELLED
}
