package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RestaurantEligibilityRequest (

    @Json(name = "step")
    val step: ItineraryStep,

    @Json(name = "passengers")
    val passengers: List<Passenger>?,

    @Json(name = "placements")
    val placements: List<Placement>?

) : Parcelable
{
    // JvmOverloads gives Java callers overloads without trailing arguments. Each omitted field
    // keeps this instance's value. The lists are passed on as the same references, so the copy
    // shares them.
    @JvmOverloads
    fun copyGenerated(
        step: ItineraryStep = this.step,
        passengers: List<Passenger>? = this.passengers,
        placements: List<Placement>? = this.placements
    ): RestaurantEligibilityRequest = RestaurantEligibilityRequest(
        step,
        passengers,
        placements
    )

    companion object {

        // Both lists default to null, not to empty lists.
        fun defaultTestsConstructor(
            step: ItineraryStep = ItineraryStep.defaultTestsConstructor(), 
            passengers: List<Passenger>? = null, 
            placements: List<Placement>? = null
        ): RestaurantEligibilityRequest = RestaurantEligibilityRequest(
            step,
            passengers,
            placements 
        )
    }
}
