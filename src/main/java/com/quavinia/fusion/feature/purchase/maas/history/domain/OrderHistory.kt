package com.quavinia.fusion.feature.purchase.maas.history.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime
import org.openapitools.client.models.MaasOrderPrices

/**
 * partnerLogo stays off the base class because its type differs: String for Torrolix entries, Int
 * for quotation entries. Callers must branch on the subclass to read it.
 */
sealed class OrderHistory(
    open val id: String,
    open val partner: String?,
    open val date: DateTime?,
    open val price: MaasOrderPrices?,
    open val status: MaasOrderHistoryStatus,
) : Parcelable {
    @Parcelize
    data class TorrolixOrderHistoryPreview(
        override val id: String,
        override val partner: String?,
        override val date: DateTime?,
        override val price: MaasOrderPrices?,
        override val status: MaasOrderHistoryStatus,
        val partnerLogo: String?,
    ) : OrderHistory(id, partner, date, price, status)

    @Parcelize
    data class QuotationOrderHistoryPreview(
        override val id: String,
        override val partner: String?,
        override val date: DateTime?,
        override val price: MaasOrderPrices?,
        override val status: MaasOrderHistoryStatus,
        val partnerLogo: Int?,
    ) : OrderHistory(id, partner, date, price, status)
}
