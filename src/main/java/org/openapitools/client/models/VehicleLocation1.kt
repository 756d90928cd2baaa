package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A vehicle location
 */

@Parcelize
data class VehicleLocation1 (

    @Json(name = "metadata")
    val metadata: StopMetaData?
) : Parcelable {
    /**
     * Java callers can call copyGenerated() with no argument to keep metadata unchanged.
     */
    @JvmOverloads
    fun copyGenerated(metadata: StopMetaData? = this.metadata): VehicleLocation1 {
        return VehicleLocation1(metadata)
    }

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    companion object {
        /**
         * With no argument this returns an instance whose only property is null.
         */
        fun defaultTestsConstructor(metadata: StopMetaData? = null): VehicleLocation1 {
            val component1 = metadata
            return VehicleLocation1(component1)
        }
    }
}
