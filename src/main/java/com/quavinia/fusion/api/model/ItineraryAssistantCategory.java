package com.quavinia.fusion.api.model;

/**
 * Parcelled by constant name through Java serialization, so renaming a constant breaks reading;
 * reordering does not.
 */
public enum ItineraryAssistantCategory
{
    /**
     * Not filled in
     */
    NONE,

    /**
     * No perturbation
     */
    NO_PERTURBATION,

    /**
     * Best compromise
     */
    BEST,

    /**
     * Fastest
     */
    FASTEST,

    /**
     * Recommended
     */
    CONFORT,

    /**
     * Less walk
     */
    LESS_WALK,

    /**
     * Walk only
     */
    WALK_ONLY,

    /**
     * Car only
     */
    CAR_ONLY,

    /**
     * Velo only
     */
    VELO_ONLY,

    /**
     * Other
     */
    OTHER;
}
