package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class MaasOrderResponse (

    @Json(name = "id")
    val id: kotlin.String,

    @Json(name = "partner")
    val partner: kotlin.String?,

    @Json(name = "transactions")
    val transactions: kotlin.collections.List<MaasTransaction>?,

    @Json(name = "status")
    val status: MaasOrderStatus,

    @Json(name = "bookingDate")
    val bookingDate: ZonedDateTime?,

    @Json(name = "price")
    val price: kotlin.Int?,

    @Json(name = "prices")
    val prices: MaasOrderPrices?,

    @Json(name = "creditCard")
    val creditCard: CreditCard?,

    @Json(name = "itinerary")
    val itinerary: MaasOrderItinerary?,

    @Json(name = "type")
    val type: MaasOrderType?,

    @Json(name = "customer")
    val customer: OrderCustomer?,

    @Json(name = "detailInfo")
    val detailInfo: OrderDetailInfo?,

    @Json(name = "catalogOrderDetail")
    val catalogOrderDetail: CatalogOrderDetail?,

    @Json(name = "ffvInformation")
    val ffvInformation: FFVInfo?,

    @Json(name = "cancellable")
    val cancellable: kotlin.Boolean?,

    @Json(name = "payment3dSecure")
    val payment3dSecure: Payment3dSecure?
) : Parcelable {

    /** Copies this response; omitted parameters keep their current values. */
    @JvmOverloads
    fun copyGenerated(
        id: kotlin.String = this.id,
        partner: kotlin.String? = this.partner,
        transactions: kotlin.collections.List<MaasTransaction>? = this.transactions,
        status: MaasOrderStatus = this.status,
        bookingDate: ZonedDateTime? = this.bookingDate,
        price: kotlin.Int? = this.price,
        prices: MaasOrderPrices? = this.prices,
        creditCard: CreditCard? = this.creditCard,
        itinerary: MaasOrderItinerary? = this.itinerary,
        type: MaasOrderType? = this.type,
        customer: OrderCustomer? = this.customer,
        detailInfo: OrderDetailInfo? = this.detailInfo,
        catalogOrderDetail: CatalogOrderDetail? = this.catalogOrderDetail,
        ffvInformation: FFVInfo? = this.ffvInformation,
        cancellable: kotlin.Boolean? = this.cancellable,
        payment3dSecure: Payment3dSecure? = this.payment3dSecure
    ): MaasOrderResponse = MaasOrderResponse (
        id = id,
        partner = partner,
        transactions = transactions,
        status = status,
        bookingDate = bookingDate,
        price = price,
        prices = prices,
        creditCard = creditCard,
        itinerary = itinerary,
        type = type,
        customer = customer,
        detailInfo = detailInfo,
        catalogOrderDetail = catalogOrderDetail,
        ffvInformation = ffvInformation,
        cancellable = cancellable,
        payment3dSecure = payment3dSecure
    )

    companion object {
        // Builds a response for tests: id is the literal "id", status comes from
        // MaasOrderStatus.defaultTestsConstructor(), and every other field is null, so a test
        // names only the fields it checks. Unlike copyGenerated it has no @JvmOverloads, so Java
        // callers must pass every argument.
        fun defaultTestsConstructor(
            id: kotlin.String = "id",
            partner: kotlin.String? = null,
            transactions: kotlin.collections.List<MaasTransaction>? = null,
            status: MaasOrderStatus = MaasOrderStatus.defaultTestsConstructor(),
            bookingDate: ZonedDateTime? = null,
            price: kotlin.Int? = null,
            prices: MaasOrderPrices? = null,
            creditCard: CreditCard? = null,
            itinerary: MaasOrderItinerary? = null,
            type: MaasOrderType? = null,
            customer: OrderCustomer? = null,
            detailInfo: OrderDetailInfo? = null,
            catalogOrderDetail: CatalogOrderDetail? = null,
            ffvInformation: FFVInfo? = null,
            cancellable: kotlin.Boolean? = null,
            payment3dSecure: Payment3dSecure? = null
        ): MaasOrderResponse = MaasOrderResponse (
            id = id,
            partner = partner,
            transactions = transactions,
            status = status,
            bookingDate = bookingDate,
            price = price,
            prices = prices,
            creditCard = creditCard,
            itinerary = itinerary,
            type = type,
            customer = customer,
            detailInfo = detailInfo,
            catalogOrderDetail = catalogOrderDetail,
            ffvInformation = ffvInformation,
            cancellable = cancellable,
            payment3dSecure = payment3dSecure
        )
    }
}
