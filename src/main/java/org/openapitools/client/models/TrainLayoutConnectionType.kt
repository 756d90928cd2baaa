package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: BUS,METRO,NOCTILIEN,RER,TRAM,TRAIN,TRANSILIEN
 */

enum class TrainLayoutConnectionType(val value: kotlin.String) {

    @Json(name = "BUS") BUS("BUS"),
    @Json(name = "METRO") METRO("METRO"),
    @Json(name = "NOCTILIEN") NOCTILIEN("NOCTILIEN"),
    @Json(name = "RER") RER("RER"),
    @Json(name = "TRAM") TRAM("TRAM"),
    @Json(name = "TRAIN") TRAIN("TRAIN"),
    @Json(name = "TRANSILIEN") TRANSILIEN("TRANSILIEN");

    companion object {
        /** Returns the first declared value, for use in tests. */
        fun defaultTestsConstructor(): TrainLayoutConnectionType = values()[0]
    }

}
