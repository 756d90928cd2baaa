package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uic and identifiers are nullable; a null identifiers list is distinct from an empty one.
 */
@Parcelize
data class TransportationFilter (

    @Json(name = "filterId")
    val filterId: kotlin.String,

    @Json(name = "label")
    val label: kotlin.String,

    @Json(name = "uic")
    val uic: kotlin.String?,

    @Json(name = "identifiers")
    val identifiers: List<kotlin.String>?

): Parcelable {

    /**
     * Omitted arguments keep current values.
     */
    @JvmOverloads
    fun copyGenerated(
        filterId: kotlin.String = this.filterId,
        label: kotlin.String = this.label,
        uic: kotlin.String? = this.uic,
        identifiers: List<kotlin.String>? = this.identifiers
    ): TransportationFilter = TransportationFilter(filterId, label, uic, identifiers)

    /**
     * Optional fields default to null, so tests get the absent case unless given values.
     */
    companion object {
        // Builds an instance with placeholder values for tests
        fun defaultTestsConstructor(
            filterId: kotlin.String = "filterId",
            label: kotlin.String = "label",
            uic: kotlin.String? = null,
            identifiers: List<kotlin.String>? = null
        ): TransportationFilter = TransportationFilter(filterId, label, uic, identifiers)
    }
}
