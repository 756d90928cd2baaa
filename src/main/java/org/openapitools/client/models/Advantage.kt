package org.openapitools.client.models

import com.squareup.moshi.Json

enum class Advantage(val value: kotlin.String){

    @Json(name = "CHILD")
    CHILD("CHILD"),

    @Json(name = "YOUNG")
    YOUNG("YOUNG"),

    @Json(name = "SENIO")
    SENIO("SENIO"),

    @Json(name = "ESCA")
    ESCA("ESCA"),

    @Json(name = "FQ1ST")
    FQ1ST("FQ1ST"),

    @Json(name = "FQ2ND")
    FQ2ND("FQ2ND"),

    @Json(name = "FQI1ST")
    FQI1ST("FQI1ST"),

    @Json(name = "FQI2ND")
    FQI2ND("FQI2ND");
companion object {
    /**
     * Returns the first declared constant, CHILD, so reordering the entries changes this default.
     */
    fun defaultTestsConstructor(): Advantage = Advantage.values()[0]
}
}
