package com.quavinia.fusion.feature.purchase.maas.history.domain

/**
 * Required on every OrderHistory, so UNKNOWN is a real value, not absence.
 */
enum class MaasOrderHistoryStatus {
    COMPLETED,

    IN_PROGRESS,

    PROCESSING,

    CANCELLED,

    UNKNOWN,

    PLANNED,
}
