package org.openapitools.client.models

import com.squareup.moshi.Json

/**
*
* Values: trainStation,agency,metroStation,bicycleStation,tramStation,busStation,coachStation,scooter,freeFloating,other
*/

enum class PoiType(private val value: kotlin.String) {

    /**
     * Moshi reads and writes the Json name; getValue returns the constructor string, which matches
     * it.
     */
    @Json(name = "trainStation") TRAINSTATION("trainStation"),

    @Json(name = "agency") AGENCY("agency"),

    @Json(name = "metroStation") METROSTATION("metroStation"),

    @Json(name = "bicycleStation") BICYCLESTATION("bicycleStation"),

    @Json(name = "tramStation") TRAMSTATION("tramStation"),

    @Json(name = "busStation") BUSSTATION("busStation"),

    @Json(name = "coachStation") COACHSTATION("coachStation"),

    @Json(name = "scooter") SCOOTER("scooter"),

    @Json(name = "freeFloating") FREEFLOATING("freeFloating"),

    @Json(name = "other") OTHER("other");

    fun getValue(): String = value

    companion object {
        /**
         * Returns the first declared constant, TRAINSTATION; reordering the entries changes this
         * result.
         */
        fun defaultTestsConstructor() = PoiType.values()[0]
    }
}
