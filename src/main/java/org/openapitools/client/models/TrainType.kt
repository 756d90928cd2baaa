package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: AUTO_TRAIN,AVE,EUROSTAR,ICE,IDTGV,OUIGO,INTERCITES,INTERCITES_NUIT,LYRIA,NAVETTE,RENFE,RENFE_SNCF,TER,TGV,THALYS,TRAM_TRAIN,INOUI,TRAIN,THELLO,CAR_TER
 */
@OptIn(kotlin.ExperimentalStdlibApi::class)
enum class TrainType(val value: kotlin.String) {

    @Json(name = "AUTO_TRAIN")
    AUTO_TRAIN("AUTO_TRAIN"),

    @Json(name = "AVE")
    AVE("AVE"),

    @Json(name = "EUROSTAR")
    EUROSTAR("EUROSTAR"),

    @Json(name = "ICE")
    ICE("ICE"),

    @Json(name = "IDTGV")
    IDTGV("IDTGV"),

    @Json(name = "OUIGO")
    OUIGO("OUIGO"),

    @Json(name = "INTERCITES")
    INTERCITES("INTERCITES"),

    @Json(name = "INTERCITES_NUIT")
    INTERCITES_NUIT("INTERCITES_NUIT"),

    @Json(name = "LYRIA")
    LYRIA("LYRIA"),

    @Json(name = "NAVETTE")
    NAVETTE("NAVETTE"),

    @Json(name = "RENFE")
    RENFE("RENFE"),

    @Json(name = "RENFE_SNCF")
    RENFE_SNCF("RENFE_SNCF"),

    @Json(name = "TER")
    TER("TER"),

    @Json(name = "TGV")
    TGV("TGV"),

    @Json(name = "THALYS")
    THALYS("THALYS"),

    @Json(name = "TRAM_TRAIN")
    TRAM_TRAIN("TRAM_TRAIN"),

    @Json(name = "INOUI")
    INOUI("INOUI"),

    @Json(name = "TRAIN")
    TRAIN("TRAIN"),

    @Json(name = "THELLO")
    THELLO("THELLO"),

    @Json(name = "CAR_TER")
    CAR_TER("CAR_TER");
    /**
     * values().first() returns the first declared entry, AUTO_TRAIN, so reordering the entries
     * changes this test default.
     */
    internal companion object {
        /**
        *
        * Returns a new TrainType instance with all of the default values for tests
        */
        fun defaultTestsConstructor() = values().first()
    }

}
