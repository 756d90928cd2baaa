package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Uid (
    @Json(name = "uid") val uid: String?
) : Parcelable {

    /**
     * copyGenerated() with no argument returns a Uid equal to this one.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
    ): Uid {
        return Uid(
            uid = uid,
        )
    }

    companion object {

        @Suppress("UNUSED_PARAMETER")
        fun defaultTestsConstructor(
            uid: String? = null,
        ): Uid {
            return Uid(
                uid = uid,
            )
        }
    }
}
