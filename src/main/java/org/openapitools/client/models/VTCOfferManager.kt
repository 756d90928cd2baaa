package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The linked partner information
 *
 * @param type The type of VTC partner
 * @param offerManager The partner company
 * @param fleetPhoneNumber The partner phone number
 */
@Parcelize
data class VTCOfferManager(

    @Json(name = "type")
    val type: VTCOfferManagerType,

    @Json(name = "offerManager")
    val offerManager: String,

    @Json(name = "fleetPhoneNumber")
    val fleetPhoneNumber: String?
): Parcelable {
    @JvmOverloads
    fun copyGenerated(
        type: VTCOfferManagerType = this.type,
        offerManager: String = this.offerManager,
        fleetPhoneNumber: String? = this.fleetPhoneNumber
    ) = VTCOfferManager(
        type = type,
        offerManager = offerManager,
        fleetPhoneNumber = fleetPhoneNumber
    )

    companion object {
        // The type defaults to the first declared enum value, MARCEL. The placeholder name echoes
        // the field name, and there is no phone number.
        fun defaultTestsConstructor(
            type: VTCOfferManagerType = VTCOfferManagerType.defaultTestsConstructor(),
            offerManager: String = "offerManager",
            fleetPhoneNumber: String? = null
        ) = VTCOfferManager(
            type = type,
            offerManager = offerManager,
            fleetPhoneNumber = fleetPhoneNumber
        )
    }
}
