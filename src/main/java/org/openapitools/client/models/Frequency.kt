package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import kotlin.collections.emptyList

/**
 * startHour and endHour are LocalDate values and carry no time of day. Nothing here checks that
 * startHour is on or before endHour.
 */
@Parcelize data class Frequency (
    @Json(name = "startHour")
    val startHour: LocalDate,
    @Json(name = "endHour")
    val endHour: LocalDate,
    @Json(name = "days")
    val days: List<DayOfWeek>

) : Parcelable {

    // Copies this instance, replacing only the given fields
    @JvmOverloads
    fun copyGenerated(
        startHour: LocalDate = this.startHour,
        endHour: LocalDate = this.endHour,
        days: List<DayOfWeek> = this.days
    ) : Frequency {
        return Frequency(
        startHour = startHour,
        endHour = endHour,
        days = days
        )
    }

    companion object {
    /**
     * Both dates default to today, so a default instance has equal start and end, unless the two
     * now() calls straddle midnight.
     */
    @Suppress("UNUSED_PARAMETER")
        fun defaultTestsConstructor(
            startHour: LocalDate = LocalDate.now(),
            endHour: LocalDate = LocalDate.now(),
            days: List<DayOfWeek> = emptyList()
        ) : Frequency {
            return Frequency(
            startHour = startHour,
            endHour = endHour,
            days = days
            )
        }
    }
}
