package com.quavinia.fusion.api.model;

/**
 * Parcelled by constant name via serialization, so renaming breaks reading back; reordering is
 * harmless.
 */
public enum ItineraryCategory
{
    /**
     * Not filled in
     */
    NONE,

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
     * Velo only
     */
    VELO_ONLY,

    /**
     * Walk only
     */
    WALK_ONLY,

    /**
     * Car only
     */
    CAR_ONLY,

    /**
     * Other
     */
    OTHER;
}
