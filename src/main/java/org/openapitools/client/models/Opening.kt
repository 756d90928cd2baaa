package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so every added property
 * needs a parcelable type.
 */
@Parcelize
data class Opening (

    @Json(name = "monday")
    val monday: OpeningDay,

    @Json(name = "tuesday")
    val tuesday: OpeningDay,

    @Json(name = "wednesday")
    val wednesday: OpeningDay,

    @Json(name = "thursday")
    val thursday: OpeningDay,

    @Json(name = "friday")
    val friday: OpeningDay,

    @Json(name = "saturday")
    val saturday: OpeningDay,

    @Json(name = "sunday")
    val sunday: OpeningDay,

    @Json(name = "publicHoliday")
    val publicHoliday: DetailOpeningHours?,

    @Json(name = "text")
    val text: kotlin.String?
): Parcelable {

    // Copy that keeps the current values for every argument left out
    @JvmOverloads
    fun copyGenerated(
      monday: OpeningDay = this.monday,
      tuesday: OpeningDay = this.tuesday,
      wednesday: OpeningDay = this.wednesday,
      thursday: OpeningDay = this.thursday,
      friday: OpeningDay = this.friday,
      saturday: OpeningDay = this.saturday,
      sunday: OpeningDay = this.sunday,
      publicHoliday: DetailOpeningHours? = this.publicHoliday,
      text: kotlin.String? = this.text
    ): Opening {
        // Arguments are passed by position, and all seven days share one type, so reordering them
        // still compiles but silently swaps days.
        return Opening(
          monday, tuesday, wednesday, thursday, friday, saturday, sunday, publicHoliday,
          text
        )
    }

    companion object {
        /**
         * Each weekday default comes from its own call. publicHoliday and text, the only nullable
         * fields, default to null.
         */
        fun defaultTestsConstructor(
          monday: OpeningDay = OpeningDay.defaultTestsConstructor(),
          tuesday: OpeningDay = OpeningDay.defaultTestsConstructor(),
          wednesday: OpeningDay = OpeningDay.defaultTestsConstructor(),
          thursday: OpeningDay = OpeningDay.defaultTestsConstructor(),
          friday: OpeningDay = OpeningDay.defaultTestsConstructor(),
          saturday: OpeningDay = OpeningDay.defaultTestsConstructor(),
          sunday: OpeningDay = OpeningDay.defaultTestsConstructor(),
          publicHoliday: DetailOpeningHours? = null,
          text: kotlin.String? = null
        ): Opening {
            return Opening(
              monday, tuesday, wednesday, thursday, friday, saturday, sunday, publicHoliday,
              text
            )
        }
    }
}
