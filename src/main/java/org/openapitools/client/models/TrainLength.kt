package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: LONG,COURT,MOYEN,EXTRA_LONG
 */

enum class TrainLength(val value: kotlin.String) {

    @Json(name = "LONG") LONG("LONG"),
    @Json(name = "COURT") COURT("COURT"),
    @Json(name = "MOYEN") MOYEN("MOYEN"),
    @Json(name = "EXTRA_LONG") EXTRA_LONG("EXTRA_LONG");

    companion object {
        /** Returns the first declared value, for use in tests. */
        fun defaultTestsConstructor(): TrainLength = values()[0]
    }

}
