package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SavedItineraryViewEventPayload(

    @Json(name = "pnr")
    val pnr: String?,

    @Json(name = "terCommandId")
    val terCommandId: String?,

    @Json(name = "terTravelId")
    val terTravelId: String?,

    @Json(name = "itinerary")
    val itinerary: Itinerary
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(pnr: String? = this.pnr, terCommandId: String? = this.terCommandId, terTravelId: String? = this.terTravelId, itinerary: Itinerary = this.itinerary) = SavedItineraryViewEventPayload(pnr, terCommandId, terTravelId, itinerary)

    companion object {
        // Only itinerary is non-null, so the test default builds one from Itinerary's own test
        // default, while the three identifiers stay null.
        fun defaultTestsConstructor(pnr: String? = null, terCommandId: String? = null, terTravelId: String? = null, itinerary: Itinerary = Itinerary.defaultTestsConstructor()) = SavedItineraryViewEventPayload(pnr, terCommandId, terTravelId, itinerary)
    }
}
