package com.quavinia.fusion.api.model;

/**
 * Kind of MaaS order.
 */
public enum MaasOrderType {
    TRANSPORT,
    VTC,
    FFV
}
