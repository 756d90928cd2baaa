package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Payload of the settings message
 */
@Parcelize
data class DynamicSettingsMessagePayload(

    @Json(name = "payload")
    val payload: DynamicSettingsPayload?

) : Parcelable {

    /**
     * Copies this object; the payload keeps its current value if not given.
     */
    @JvmOverloads
    fun copyGenerated(
        payload: DynamicSettingsPayload? = this.payload
    ) = DynamicSettingsMessagePayload(payload)

    companion object {
        // Builds the wrapper with no payload. The only field defaults to null, so tests can pass
        // just what they need.
        fun defaultTestsConstructor(
            payload: DynamicSettingsPayload? = null
        ) = DynamicSettingsMessagePayload(payload)
    }

}
