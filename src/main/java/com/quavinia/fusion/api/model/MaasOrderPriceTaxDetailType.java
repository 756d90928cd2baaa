package com.quavinia.fusion.api.model;

/**
 * Kind of extra charge on a MaaS price.
 */
public enum MaasOrderPriceTaxDetailType {
    EXPENSE,
    EXTRA
}
