package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * commandId and travelId are non-nullable, so every instance carries both. Only itinerary may be
 * null.
 */
@Parcelize
data class ImportTEROrderPayload(
    /* The id of the command to import the itinerary. */
    @Json(name = "commandId")
    val commandId: kotlin.String,
    /* The id of the travel into which the itinerary will be imported. */
    @Json(name = "travelId")
    val travelId: kotlin.String,
    @Json(name = "itinerary")
    val itinerary: Itinerary?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        commandId: kotlin.String = this.commandId,
        travelId: kotlin.String = this.travelId,
        itinerary: Itinerary? = this.itinerary
    ): ImportTEROrderPayload = ImportTEROrderPayload(commandId, travelId, itinerary)

    companion object {
        // The non-null ids default to their own field names, such as "commandId", so tests get
        // non-null values. itinerary defaults to null.
        fun defaultTestsConstructor(
            commandId: kotlin.String = "commandId",
            travelId: kotlin.String = "travelId",
            itinerary: Itinerary? = null
        ): ImportTEROrderPayload = ImportTEROrderPayload(commandId, travelId, itinerary)
    }
}
