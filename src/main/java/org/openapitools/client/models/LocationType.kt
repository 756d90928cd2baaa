package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: BUSSTATION,TRAMSTATION,METROSTATION,TRAINSTATION,STOP_AREA,ADDRESS
 */

enum class LocationType(val value: kotlin.String){

    @Json(name = "busStation") BUSSTATION("busStation"),
    @Json(name = "tramStation") TRAMSTATION("tramStation"),
    @Json(name = "metroStation") METROSTATION("metroStation"),
    @Json(name = "trainStation") TRAINSTATION("trainStation"),
    @Json(name = "STOP_AREA") STOP_AREA("STOP_AREA"),
    @Json(name = "ADDRESS") ADDRESS("ADDRESS");

    companion object {
        /**
         * Returns BUSSTATION, the first declared constant. Reordering the entries changes this
         * default, and the Json names must keep their exact wire spelling.
         */
        fun defaultTestsConstructor() = values()[0]
    }

}
