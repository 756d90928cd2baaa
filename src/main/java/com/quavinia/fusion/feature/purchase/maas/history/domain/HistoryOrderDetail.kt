package com.quavinia.fusion.feature.purchase.maas.history.domain

import android.content.Intent
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.openapitools.client.models.CreditCard
import org.openapitools.client.models.MaasOrderPrices

/**
 * Sealed, so a `when` over order details is exhaustive and a new subtype forces every such `when`
 * to handle it. The base arguments are positional: each subtype must pass its overrides in exactly
 * this order, or values land in the wrong property.
 */
sealed class HistoryOrderDetail(
    open val status: MaasOrderHistoryStatus,
    open val date: DateTime?,
    open val partner: String?,
    open val maasOrderId: String,
    open val maasOrderIdShorted: String,
    open val customer: String?,
    open val card: CreditCard?,
    open val prices: MaasOrderPrices?,
    open val faq: String?,
    open val contactUs: String?
) : Parcelable {

    /**
     * Parcelize writes only this primary constructor's properties, so every field here, including
     * the Intent, goes into the parcel. Only partnerViaRes has a default (null); partnerLogo,
     * originIcon and odColor are plain ints.
     */
    @Parcelize
    data class QuotationOrderDetail(
        override val status: MaasOrderHistoryStatus,
        override val date: DateTime?,
        override val partner: String?,
        override val maasOrderId: String,
        override val maasOrderIdShorted: String,
        override val customer: String?,
        override val card: CreditCard?,
        override val prices: MaasOrderPrices?,
        override val faq: String?,
        override val contactUs: String?,
        val terms: String?,

        // Top Content
        @StringRes
        val partnerViaRes: Int? = null,
        val partnerLogo: Int?,
        val partnerOrderId: String?,

        // Ticket Section
        val origin: String?,
        val destination: String?,
        val originIcon: Int,
        val odColor: Int,
        val originContentDescription: String,
        val expirationDate: DateTime?,
        val partnerPhone: String?,
        val cancellable: Boolean,
        val ticketIntent: Intent?
    ) : HistoryOrderDetail(
        status,
        date,
        partner,
        maasOrderId,
        maasOrderIdShorted,
        customer,
        card,
        prices,
        faq,
        contactUs
    )

    /**
     * Logo and terms arrive as URL strings rather than resource ids.
     */
    @Parcelize
    data class TorrolixOrderDetail(
        override val status: MaasOrderHistoryStatus,
        override val date: DateTime?,
        override val partner: String?,
        override val maasOrderId: String,
        override val maasOrderIdShorted: String,
        override val customer: String?,
        override val card: CreditCard?,
        override val prices: MaasOrderPrices?,
        override val faq: String?,
        override val contactUs: String?,
        // Tickets Section
        val partnerLogoUrl: String?,
        val partnerOrderIdShorted: String?,
        val productQuantity: Int?,
        val productLabel: String?,
        val productDescription: String?,
        val productTermsUrl: String?,
        val productLegalsUrl: String?,
        val networkCity: String?
    ) : HistoryOrderDetail(
        status,
        date,
        partner,
        maasOrderId,
        maasOrderIdShorted,
        customer,
        card,
        prices,
        faq,
        contactUs
    )

}
