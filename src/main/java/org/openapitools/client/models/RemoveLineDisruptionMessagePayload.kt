package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Holds the same RemoveLineDisruptionPayload type that RemoveLineDisruptionMessage carries
 * directly, under the JSON key "payload".
 */
@Parcelize
data class RemoveLineDisruptionMessagePayload (

    @Json(name = "payload")
    val payload: RemoveLineDisruptionPayload?

) : Parcelable {

    /**
     * Copies this instance; an omitted payload keeps its current value.
     */
    @JvmOverloads
    fun copyGenerated(payload: RemoveLineDisruptionPayload? = this.payload): RemoveLineDisruptionMessagePayload {
        return RemoveLineDisruptionMessagePayload(payload)
    }

    companion object {
        /**
         * This function allows for tests to have default values for constructors all at one place.
         */
        fun defaultTestsConstructor(payload: RemoveLineDisruptionPayload? = null): RemoveLineDisruptionMessagePayload {
            // With no argument the wrapper's payload is null.
            return RemoveLineDisruptionMessagePayload(payload)
        }
    }

}
