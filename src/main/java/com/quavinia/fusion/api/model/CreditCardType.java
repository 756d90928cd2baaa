package com.quavinia.fusion.api.model;

/**
 * Declaration order sets ordinals, from VISA at 0 to OTHER at 3.
 */
public enum CreditCardType {
    VISA,
    AMERICAN_EXPRESS,
    MASTERCARD,
    OTHER
}
