package org.openapitools.client.models

import com.squareup.moshi.Json

/**
* Values: IN_PROGRESS,COMPLETED
*/
enum class FFVRideStatus(val value: kotlin.String) {

    @Json(name = "IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS"),

    @Json(name = "COMPLETED")
    COMPLETED("COMPLETED");

    companion object {
        /**
         * Return the first value of the enum (convenient for unittests)
         */
        fun defaultTestsConstructor(): FFVRideStatus {
            // Index 0 is IN_PROGRESS; moving COMPLETED first changes this default.
            return values()[0]
        }
    }
}
