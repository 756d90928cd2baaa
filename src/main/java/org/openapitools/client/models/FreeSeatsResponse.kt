package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import kotlin.collections.emptyList

@Parcelize data class FreeSeatsResponse (
    @Json(name = "coaches")
    val coaches: List<Coach>

) : Parcelable {

    // Copies this instance, replacing only the given fields
    @JvmOverloads
    fun copyGenerated(
        coaches: List<Coach> = this.coaches
    ) : FreeSeatsResponse {
        return FreeSeatsResponse(
        coaches = coaches
        )
    }

    /**
     * The test default is an empty coaches list, so callers must handle a response that holds no
     * coaches.
     */
    companion object {
    @Suppress("UNUSED_PARAMETER")
        fun defaultTestsConstructor(
            coaches: List<Coach> = emptyList()
        ) : FreeSeatsResponse {
            return FreeSeatsResponse(
            coaches = coaches
            )
        }
    }
}
