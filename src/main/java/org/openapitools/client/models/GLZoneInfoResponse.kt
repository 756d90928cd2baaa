package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A null infos means the key was absent or null in the JSON. An empty list means the response held
 * no entries.
 */
@Parcelize
data class GLZoneInfoResponse(
    @Json(name = "infos")

    val infos: kotlin.collections.List<GLZoneInfo>?

    ) : Parcelable {

    // Copy that keeps the current value of every field that is not passed.
    @JvmOverloads
    fun copyGenerated(
      infos: kotlin.collections.List<GLZoneInfo>? = this.infos,
    ): GLZoneInfoResponse =
        GLZoneInfoResponse(
          infos = infos,
        )

    companion object {
        fun defaultTestsConstructor(
          infos: kotlin.collections.List<GLZoneInfo>? = null,
        ): GLZoneInfoResponse =
            GLZoneInfoResponse(
              infos = infos,
            )
    }

}
