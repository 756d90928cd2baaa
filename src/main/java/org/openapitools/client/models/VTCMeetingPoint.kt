package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Both fields are nullable, so a meeting point may arrive with no instructions, no location, or
 * neither.
 */
@Parcelize
data class VTCMeetingPoint(

    @Json(name = "instructions")
    val instructions: String?,

    @Json(name = "location")
    val location: Location?
): Parcelable {
    @JvmOverloads
    fun copyGenerated(
        instructions: String? = this.instructions,
        location: Location? = this.location
    ) = VTCMeetingPoint(
        instructions = instructions,
        location = location
    )

    companion object {
        fun defaultTestsConstructor(
            instructions: String? = null,
            location: Location? = null
        ) = VTCMeetingPoint(
            instructions = instructions,
            location = location
        )
    }
}
