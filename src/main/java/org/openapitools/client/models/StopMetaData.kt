package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StopMetaData(
        @Json(name = "transporters") val transporters: kotlin.collections.List<TransportationInfo>?
) : Parcelable {
        companion object {
                @Suppress("greylist")
                fun defaultTestsConstructor(
                        transporters: kotlin.collections.List<TransportationInfo>? = null
                ) = StopMetaData(
                        transporters
                )
        }
        
        /**
         * Zero marks that the parcel holds no file descriptors or other special objects.
         */
        override fun describeContents(): Int = 0
        
        /**
         * Arguments default to current values, so calling it with none yields an equal instance.
         */
        @kotlin.jvm.JvmOverloads
        fun copyGenerated(
                transporters: kotlin.collections.List<TransportationInfo>? = this.transporters
        ) = StopMetaData(
                transporters
        )
}
