package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * List of removed disruptions under the JSON key "removedDisruptions". A null list is distinct
 * from an empty one.
 */
@Parcelize
data class RemoveLineDisruptionPayload (

    @Json(name = "removedDisruptions")
    val removedDisruptions: kotlin.collections.List<RemovedDisruption>?

) : Parcelable {

    /**
     * Copies this instance; an omitted list keeps its current value.
     */
    @JvmOverloads
    fun copyGenerated(removedDisruptions: kotlin.collections.List<RemovedDisruption>? = this.removedDisruptions): RemoveLineDisruptionPayload {
        // The list reference is passed as is, so its elements are shared, not copied.
        return RemoveLineDisruptionPayload(removedDisruptions)
    }

    companion object {
        /**
         * This function allows for tests to have default values for constructors all at one place.
         */
        fun defaultTestsConstructor(removedDisruptions: kotlin.collections.List<RemovedDisruption>? = null): RemoveLineDisruptionPayload {
            // Defaults to null, not an empty list.
            return RemoveLineDisruptionPayload(removedDisruptions)
        }
    }

}
