package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: NORMAL,INVISIBLE,CANCELLED,TERMINUS,NO_STOP,INSIDE_STATION,APPROACHING,DEPARTURE_DELAYED,DELAYED
 */

enum class ODSMention(val value: kotlin.String) {

    @Json(name = "NORMAL") NORMAL("NORMAL"),
    @Json(name = "INVISIBLE") INVISIBLE("INVISIBLE"),
    @Json(name = "CANCELLED") CANCELLED("CANCELLED"),
    @Json(name = "TERMINUS") TERMINUS("TERMINUS"),
    @Json(name = "NO_STOP") NO_STOP("NO_STOP"),
    @Json(name = "INSIDE_STATION") INSIDE_STATION("INSIDE_STATION"),
    @Json(name = "APPROACHING") APPROACHING("APPROACHING"),
    @Json(name = "DEPARTURE_DELAYED") DEPARTURE_DELAYED("DEPARTURE_DELAYED"),
    @Json(name = "DELAYED") DELAYED("DELAYED");

    companion object {
        /**
         * Returns the first declared constant, NORMAL; reordering the entries changes this
         * default.
         */
        fun defaultTestsConstructor(): ODSMention = values()[0]
    }
}
