package com.quavinia.fusion.feature.connect.demat

/**
 * Three mutually exclusive statuses that a demat card can carry.
 */
enum class DematCardStatus {
    DEMAT_CARD_FUTURE,
    DEMAT_CARD_EXPIRED,
    DEMAT_CARD_ACTIVE
}
