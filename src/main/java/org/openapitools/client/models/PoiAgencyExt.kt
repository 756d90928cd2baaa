package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * These are the same last three fields as PoiAgency, with the same JSON names. All are nullable,
 * so an instance with every field absent is valid.
 */
@Parcelize
data class PoiAgencyExt (

    @Json(name = "address")
    val address: kotlin.String?,

    @Json(name = "opening")
    val opening: Opening?,

    @Json(name = "appointment")
    val appointment: kotlin.Boolean?

) : Parcelable {

    /**
     * Returns a copy of this instance, replacing only the given values
     */
    @JvmOverloads
    fun copyGenerated(address: kotlin.String? = this.address,
    opening: Opening? = this.opening,
    appointment: kotlin.Boolean? = this.appointment): PoiAgencyExt =
    PoiAgencyExt(address = address,
        opening = opening,
        appointment = appointment)

    /**
     * Every default is null, so a call with no arguments builds an instance with all three fields
     * null.
     */
    companion object {
        /**
         * Returns an instance built from default values
         */
        fun defaultTestsConstructor(address: kotlin.String? = null,
        opening: Opening? = null,
        appointment: kotlin.Boolean? = null) =
        PoiAgencyExt(address = address,
            opening = opening,
            appointment = appointment)
    }
}
