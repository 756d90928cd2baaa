package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransporterRedirectLink (
    @Json(name = "androidLink") val androidLink: String?,
    @Json(name = "iosLink") val iosLink: String?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        androidLink: String? = this.androidLink,
        iosLink: String? = this.iosLink,
    ): TransporterRedirectLink {
        return TransporterRedirectLink(
            androidLink = androidLink,
            iosLink = iosLink,
        )
    }

    companion object {

        /**
         * Both links default to null, which the nullable fields allow.
         */
        @Suppress("UNUSED_PARAMETER")
        fun defaultTestsConstructor(
            androidLink: String? = null,
            iosLink: String? = null,
        ): TransporterRedirectLink {
            return TransporterRedirectLink(
                androidLink = androidLink,
                iosLink = iosLink,
            )
        }
    }
}
