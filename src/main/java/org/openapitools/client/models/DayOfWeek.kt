package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: MONDAY,TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY
 */
enum class DayOfWeek(val value: String){

    /**
     * Each JSON name equals its value string, so both spellings stay identical for every day.
     */
    @Json(name = "MONDAY")
    MONDAY("MONDAY"),

    @Json(name = "TUESDAY")
    TUESDAY("TUESDAY"),

    @Json(name = "WEDNESDAY")
    WEDNESDAY("WEDNESDAY"),

    @Json(name = "THURSDAY")
    THURSDAY("THURSDAY"),

    @Json(name = "FRIDAY")
    FRIDAY("FRIDAY"),

    @Json(name = "SATURDAY")
    SATURDAY("SATURDAY"),

    @Json(name = "SUNDAY")
    SUNDAY("SUNDAY");

    companion object {
        /**
         * values()[0] is MONDAY; moving another constant first changes the test default.
         */
        fun defaultTestsConstructor(): DayOfWeek = values()[0]
    }
}
