package com.velbemex.mmter.domain.model.enums

enum class FinalizationFreeTicketsErrorReason {
    COMMANDE_ABANDONNE,
    COMMANDE_INEXISTANTE,
    UNKNOWN
}
