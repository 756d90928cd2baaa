package com.quavinia.fusion.api.model;

/**
 * Types de restriction sur un ticket.
 */
public enum RestrictionType {

    /**
     * Réservation non numéroté, utilisable pour n'importe quel train.
     */
    NON_RESTRICTED,

    /**
     * Réservation normale, utilisable dans un seul train.
     */
    RESTRICTED_TO_ONE_TRAIN,

    /**
     * Numérotation de groupe, utilisable dans un ensemble de trains.
     */
    RESTRICTED_TO_SET_OF_TRAIN
}
