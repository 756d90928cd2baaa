package com.quavinia.fusion.api.model;

/**
 * When written with writeSerializable, constants are stored by name, so renaming one breaks
 * reading.
 */
public enum ODSMention {
    NORMAL,
    INVISIBLE,
    CANCELLED,
    TERMINUS,
    NO_STOP,
    INSIDE_STATION,
    APPROACHING,
    DEPARTURE_DELAYED,
    DELAYED
}
