package com.quavinia.fusion.api.model;

/**
 * Reordering constants changes ordinal() and the order of values().
 */
public enum EnrollmentStatus {
    ENROLLED, NON_ENROLLED, REVOKED, TERMINATED, NO_DEMAT_CARDS, UNKNOWN
}
