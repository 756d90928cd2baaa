package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Each value repeats its Json name. Editing one without the other makes value differ from the
 * string Moshi reads and writes.
 */
enum class DisruptionScopeType(val value: String) {

    @Json(name = "DEPARTURE")
    DEPARTURE("DEPARTURE"),
    @Json(name = "ARRIVAL")
    ARRIVAL("ARRIVAL"),
    @Json(name = "DEPARTURE_ARRIVAL")
    DEPARTURE_ARRIVAL("DEPARTURE_ARRIVAL"),
    @Json(name = "TRAIN")
    TRAIN("TRAIN"),
    @Json(name = "LINE")
    LINE("LINE"),
    @Json(name = "GLOBAL")
    GLOBAL("GLOBAL");

    companion object {
        fun defaultTestsConstructor() = values()[0]
    }

}
