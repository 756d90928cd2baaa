package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: FQ,CJ,SR,CL,FF,LC,EF,JE,CW,SE,LB,FY,UNKNOWN
 */

enum class DematCardType(val value: kotlin.String) {

    @Json(name = "FQ")
    FQ("FQ"),

    @Json(name = "CJ")
    CJ("CJ"),

    @Json(name = "SR")
    SR("SR"),

    @Json(name = "CL")
    CL("CL"),

    @Json(name = "FF")
    FF("FF"),

    @Json(name = "LC")
    LC("LC"),

    @Json(name = "EF")
    EF("EF"),

    @Json(name = "JE")
    JE("JE"),

    @Json(name = "CW")
    CW("CW"),

    @Json(name = "SE")
    SE("SE"),

    @Json(name = "LB")
    LB("LB"),

    @Json(name = "FY")
    FY("FY"),

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    companion object {
        fun defaultTestsConstructor(): DematCardType {
            // values()[0] is the first declared constant, FQ, so reordering the constants changes
            // this test default.
            return values()[0]
        }
    }
}
