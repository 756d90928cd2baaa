package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcel layout comes from the primary constructor, so adding, removing or reordering a field
 * changes what is written and read.
 */
@Parcelize
data class OpeningDay(

    @Json(name = "normalDay")
    val normalDay: DetailOpeningHours?,

    @Json(name = "holiDay")
    val holiDay: DetailOpeningHours?,

    @Json(name = "agencyHoliday")
    val agencyHoliday: DetailOpeningHours?,

    @Json(name = "appointment")
    val appointment: Boolean

):Parcelable {

    /**
     * Copy callable from Java with any leading subset of the fields; omitted ones keep their current values.
     */
    @JvmOverloads
    fun copyGenerated(normalDay: DetailOpeningHours? = this.normalDay, holiDay: DetailOpeningHours? = this.holiDay, agencyHoliday: DetailOpeningHours? = this.agencyHoliday, appointment: Boolean = this.appointment) =
        OpeningDay(normalDay = normalDay, holiDay = holiDay, agencyHoliday = agencyHoliday, appointment = appointment)

    companion object {

        // Every hour set defaults to null and appointment to false, so a bare call gives a day
        // with no hours.
        fun defaultTestsConstructor(normalDay: DetailOpeningHours? = null, holiDay: DetailOpeningHours? = null, agencyHoliday: DetailOpeningHours? = null, appointment: Boolean = false) =
            OpeningDay(normalDay = normalDay, holiDay = holiDay, agencyHoliday = agencyHoliday, appointment = appointment)
    }
}
