package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmOverloads

@Parcelize
data class UserItinerariesPayload(

    @Json(name = "itineraries")
    val itineraries: kotlin.collections.List<UserItinerary>?
) : Parcelable {

    /**
     * Java callers get one overload per omittable trailing argument. An omitted list keeps this
     * instance's value, while an explicit null clears it.
     */
    @JvmOverloads
    fun copyGenerated(
        itineraries: kotlin.collections.List<UserItinerary>? = this.itineraries
    ): UserItinerariesPayload = UserItinerariesPayload(itineraries)

    companion object {
        // Test factory. The list defaults to null, which is not the same as an empty list.
        fun defaultTestsConstructor(
            itineraries: kotlin.collections.List<UserItinerary>? = null
        ): UserItinerariesPayload = UserItinerariesPayload(itineraries)
    }
}
