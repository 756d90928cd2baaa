package com.quavinia.fusion.api.model;

/**
 * State of a MaaS order.
 */
public enum MaasOrderStatus {
    COMPLETED,
    CREATED,
    IN_PROGRESS,
    CANCELLED,
    UNKNOWN
}
