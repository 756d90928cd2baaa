package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Wraps a single nullable payload under the JSON key "payload". It is the only property parcelled.
 */
@Parcelize
data class WifiEligibilityMessagePayload (

    @Json(name = "payload")
    val payload: WifiEligibilityPayload?

) : Parcelable {
    /**
    * copyGenerated implements all defaults, and can be used in testing
    */
    @JvmOverloads
    fun copyGenerated(payload: WifiEligibilityPayload? = this.payload): WifiEligibilityMessagePayload = WifiEligibilityMessagePayload(payload)

    companion object {

        // With no argument, payload is null.
        fun defaultTestsConstructor(
            payload: WifiEligibilityPayload? = null
            ): WifiEligibilityMessagePayload = WifiEligibilityMessagePayload(payload)

    }
}
