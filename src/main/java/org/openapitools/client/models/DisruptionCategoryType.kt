package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 *
 * Values: DISRUPTION,DELAYED,WORK,INFORMATION,TRAFFIC,CANCELLED
 */

enum class DisruptionCategoryType(val value: kotlin.String) {

    /**
     * Declared first, so defaultTestsConstructor returns this value; moving another constant above
     * it changes that default.
     */
    @Json(name = "DISRUPTION")
    DISRUPTION("DISRUPTION"),

    @Json(name = "DELAYED")
    DELAYED("DELAYED"),

    @Json(name = "WORK")
    WORK("WORK"),

    @Json(name = "INFORMATION")
    INFORMATION("INFORMATION"),

    @Json(name = "TRAFFIC")
    TRAFFIC("TRAFFIC"),

    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED");

    companion object {
        /**
         * Returns the first declared value as the default.
         *
         * @returns the first [DisruptionCategoryType] value
         */
        fun defaultTestsConstructor() = DisruptionCategoryType.values()[0]
    }
}
