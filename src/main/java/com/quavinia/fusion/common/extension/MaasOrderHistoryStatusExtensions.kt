package com.quavinia.fusion.common.extension

import android.content.Context

import androidx.annotation.ColorRes

import com.quavinia.fusion.R
import com.quavinia.fusion.feature.purchase.maas.history.domain.MaasOrderHistoryStatus

/**
 * Statuses not listed here, such as CANCELLED and UNKNOWN, fall through to orange. IN_PROGRESS and
 * PROCESSING share the blue colour.
 */
@get:ColorRes
val MaasOrderHistoryStatus.color: Int
    get() = when (this) {
        MaasOrderHistoryStatus.COMPLETED -> R.color.ds_green_apple
        MaasOrderHistoryStatus.IN_PROGRESS,
        MaasOrderHistoryStatus.PROCESSING -> R.color.ds_blue
        MaasOrderHistoryStatus.PLANNED -> R.color.ds_purple
        else -> R.color.ds_orange
    }

/**
 * Any status without its own label, such as UNKNOWN, returns an empty string, so no text is shown.
 */
fun MaasOrderHistoryStatus.getLabel(context: Context) = when (this) {
    MaasOrderHistoryStatus.CANCELLED -> context.getString(R.string.maas_order_history_status_canceled)
    MaasOrderHistoryStatus.COMPLETED -> context.getString(R.string.maas_order_history_status_completed)
    MaasOrderHistoryStatus.IN_PROGRESS -> context.getString(R.string.maas_order_history_status_in_progress)
    // PROCESSING is shown with the billing label.
    MaasOrderHistoryStatus.PROCESSING -> context.getString(R.string.maas_order_history_status_billing)
    MaasOrderHistoryStatus.PLANNED -> context.getString(R.string.maas_order_history_status_planified)
    else -> ""
}
