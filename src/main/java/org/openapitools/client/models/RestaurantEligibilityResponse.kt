package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RestaurantEligibilityResponse (

    @Json(name = "eligible")
    val eligible: Boolean,

    @Json(name = "storeUrl")
    val storeUrl: String?,

    @Json(name = "seatDelivery")
    val seatDelivery: Boolean?

) : Parcelable
{
    // Java callers can pass only the leading arguments. For example, copyGenerated(true) keeps
    // storeUrl and seatDelivery unchanged.
    @JvmOverloads
    fun copyGenerated(
        eligible: Boolean = this.eligible,
        storeUrl: String? = this.storeUrl,
        seatDelivery: Boolean? = this.seatDelivery
    ): RestaurantEligibilityResponse = RestaurantEligibilityResponse(
        eligible,
        storeUrl,
        seatDelivery
    )

    companion object {

        // The defaults give an ineligible response with no store URL, and seatDelivery is left
        // null rather than false.
        fun defaultTestsConstructor(
            eligible: Boolean = false, 
            storeUrl: String? = null, 
            seatDelivery: Boolean? = null
        ): RestaurantEligibilityResponse = RestaurantEligibilityResponse(
            eligible,
            storeUrl,
            seatDelivery 
        )
    }
}
