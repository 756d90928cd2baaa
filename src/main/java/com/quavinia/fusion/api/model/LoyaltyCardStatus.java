package com.quavinia.fusion.api.model;

/**
 * Written by name through serialization; keep the constant names stable.
 */
public enum LoyaltyCardStatus {
    NOT_AVAILABLE,
    AVAILABLE,
    IN_PROGRESS,
    CREATED;
}
