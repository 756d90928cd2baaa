package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * The Json name is the wire string Moshi maps. value repeats it for code that needs the string.
 * Keep each pair equal.
 */
enum class DisruptionType(val value: String) {

    @Json(name = "STRIKE")
    STRIKE("STRIKE"),
    @Json(name = "CRISIS")
    CRISIS("CRISIS"),
    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED"),
    @Json(name = "ACCIDENT")
    ACCIDENT("ACCIDENT"),
    @Json(name = "INCIDENT")
    INCIDENT("INCIDENT"),
    @Json(name = "WORK")
    WORK("WORK"),
    @Json(name = "TRAFFIC_INFO")
    TRAFFIC_INFO("TRAFFIC_INFO"),
    @Json(name = "WORK_LINE")
    WORK_LINE("WORK_LINE"),
    @Json(name = "TER_STATION")
    TER_STATION("TER_STATION"),
    @Json(name = "TER_TRAIN")
    TER_TRAIN("TER_TRAIN"),
    @Json(name = "INFORMATION")
    INFORMATION("INFORMATION"),
    @Json(name = "INFO_TER_STATION")
    INFO_TER_STATION("INFO_TER_STATION"),
    @Json(name = "INFO_TER_TRAIN")
    INFO_TER_TRAIN("INFO_TER_TRAIN"),
    @Json(name = "INFO_LIGNE_TRAIN")
    INFO_LIGNE_TRAIN("INFO_LIGNE_TRAIN"),
    @Json(name = "STOP_MODIFIED")
    STOP_MODIFIED("STOP_MODIFIED");

    companion object {
        /**
         * Returns STRIKE because it is declared first. Add new constants after it to keep this
         * default.
         */
        fun defaultTestsConstructor() = values()[0]
    }

}
