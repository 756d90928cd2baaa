package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Neither hour is range-checked, and heureFin may be below heureDebut.
 */
@Parcelize
data class TimeSlotsMtr (
        @Json(name = "heureDebut") val heureDebut: Int,

        @Json(name = "heureFin") val heureFin: Int
): Parcelable
{
    // JvmOverloads lets Java callers omit trailing arguments, which keep this instance's values.
    @JvmOverloads
    fun copyGenerated(
            heureDebut: Int = this.heureDebut,
            heureFin: Int = this.heureFin
    ): TimeSlotsMtr = TimeSlotsMtr(heureDebut, heureFin)

    companion object {
        // Builds an instance with default values, intended for tests
        fun defaultTestsConstructor(
                heureDebut: Int = 0,
                heureFin: Int = 0
        ): TimeSlotsMtr = TimeSlotsMtr(heureDebut, heureFin)
    }
}
