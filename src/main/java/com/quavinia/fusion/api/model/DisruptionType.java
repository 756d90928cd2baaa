package com.quavinia.fusion.api.model;

/**
 * Reordering these constants changes each ordinal() and the values() sequence.
 */
public enum DisruptionType {
    STRIKE, CRISIS, CANCELLED, ACCIDENT, INCIDENT, WORK, TRAFFIC_INFO, WORK_LINE, TER_STATION, TER_TRAIN, INFORMATION, INFO_TER_STATION, INFO_TER_TRAIN, INFO_LIGNE_TRAIN, STOP_MODIFIED
}
