package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Unlike the other models here, both fields are non-null, so every instance carries both codes.
 */
@Parcelize

data class JourneyMtr (

    @Json(name = "gareDepartUIC")
    val gareDepartUIC: kotlin.String,

    @Json(name = "gareDestinationUIC")
    val gareDestinationUIC: kotlin.String

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        gareDepartUIC: kotlin.String = this.gareDepartUIC,
        gareDestinationUIC: kotlin.String = this.gareDestinationUIC
    ): JourneyMtr = JourneyMtr(gareDepartUIC, gareDestinationUIC)

    /**
     * The defaults are just the field names, not real codes; pass real ones when a test needs
     * them.
     */
    companion object {
        /** Builds an instance with default values for tests. */
        fun defaultTestsConstructor(
            gareDepartUIC: kotlin.String = "gareDepartUIC",
            gareDestinationUIC: kotlin.String = "gareDestinationUIC"
        ): JourneyMtr = JourneyMtr(gareDepartUIC, gareDestinationUIC)
    }
}
