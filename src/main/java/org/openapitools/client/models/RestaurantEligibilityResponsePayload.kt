package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcel code from the constructor properties, so any property added here
 * must be a type the plugin can write.
 */
@kotlinx.android.parcel.Parcelize
data class RestaurantEligibilityResponsePayload (
    @Json(name = "number")
    val number: kotlin.String,
    @Json(name = "departureUIC")
    val departureUIC: kotlin.String,
    @Json(name = "departureDate")
    val departureDate: org.threeten.bp.ZonedDateTime,
    @Json(name = "eligible")
    val eligible: kotlin.Boolean? = null,
    @Json(name = "storeUrl")
    val storeUrl: kotlin.String? = null,
    @Json(name = "menuUrl")
    val menuUrl: kotlin.String? = null,
    @Json(name = "ordersUrl")
    val ordersUrl: kotlin.String? = null,
    @Json(name = "seatDelivery")
    val seatDelivery: kotlin.Boolean? = null,
    @Json(name = "barDelivery")
    val barDelivery: kotlin.Boolean? = null,
    @Json(name = "hasOrders")
    val hasOrders: kotlin.Boolean? = null,
    @Json(name = "title")
    val title: kotlin.String? = null,
    @Json(name = "description")
    val description: kotlin.String? = null,
    @Json(name = "imageUrl")
    val imageUrl: kotlin.String? = null
) : Parcelable {

    companion object {
        /**
         * Only the three non-null fields get defaults; departureDate uses now(), so two calls made
         * apart compare unequal.
         */
        fun defaultTestsConstructor(number: kotlin.String = "number", departureUIC: kotlin.String = "departureUIC", departureDate: org.threeten.bp.ZonedDateTime = org.threeten.bp.ZonedDateTime.now(), eligible: kotlin.Boolean? = null, storeUrl: kotlin.String? = null, menuUrl: kotlin.String? = null, ordersUrl: kotlin.String? = null, seatDelivery: kotlin.Boolean? = null, barDelivery: kotlin.Boolean? = null, hasOrders: kotlin.Boolean? = null, title: kotlin.String? = null, description: kotlin.String? = null, imageUrl: kotlin.String? = null) = RestaurantEligibilityResponsePayload(number, departureUIC, departureDate, eligible, storeUrl, menuUrl, ordersUrl, seatDelivery, barDelivery, hasOrders, title, description, imageUrl)
    }

    /**
     * Each default reads this object's current value, so only the arguments passed change;
     * JvmOverloads gives Java callers shorter overloads.
     */
    @JvmOverloads
    fun copyGenerated(number: kotlin.String = this.number, departureUIC: kotlin.String = this.departureUIC, departureDate: org.threeten.bp.ZonedDateTime = this.departureDate, eligible: kotlin.Boolean? = this.eligible, storeUrl: kotlin.String? = this.storeUrl, menuUrl: kotlin.String? = this.menuUrl, ordersUrl: kotlin.String? = this.ordersUrl, seatDelivery: kotlin.Boolean? = this.seatDelivery, barDelivery: kotlin.Boolean? = this.barDelivery, hasOrders: kotlin.Boolean? = this.hasOrders, title: kotlin.String? = this.title, description: kotlin.String? = this.description, imageUrl: kotlin.String? = this.imageUrl) = RestaurantEligibilityResponsePayload(number, departureUIC, departureDate, eligible, storeUrl, menuUrl, ordersUrl, seatDelivery, barDelivery, hasOrders, title, description, imageUrl)

    /**
     * Zero means the parcelled contents carry no file descriptors.
     */
    override fun describeContents() = 0
}
