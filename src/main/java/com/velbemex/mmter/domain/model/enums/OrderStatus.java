package com.velbemex.mmter.domain.model.enums;

/**
 * Constant names serve as the status strings, so they keep their French form.
 */
public enum OrderStatus {
    EN_CONSTRUCTION, // cart in construction
    EN_PAIEMENT, // waiting for payment
    PAYE, // order paid
    EN_MATERIALISATION, // order paid, waiting for materialisation
    VALIDE, // order correctly materialized
    LITIGIEUX, // litigious order: need of assistance
    ABANDONNE, // user abort payment: order canceled
    EXPIRE, // order expired
    ERRONE // order in error
}
