package com.quavinia.fusion.api.model;

/**
 * Overall validation outcome, carried alongside the detailed error list.
 */
@SuppressWarnings("unused")
public enum ValidateStatus {
    OK,
    KO
}
