package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhotoRequest (

    @Json(name = "picture")
    val picture: kotlin.String?

): Parcelable
{
    @JvmOverloads
    fun copyGenerated(picture: kotlin.String? = this.picture): PhotoRequest {
        return copy(picture = picture)
    }

    companion object {
        /**
         * The default request has a null picture, which differs from an empty string.
         */
        fun defaultTestsConstructor(picture: kotlin.String? = null): PhotoRequest {
            return PhotoRequest(picture)
        }
    }
}
