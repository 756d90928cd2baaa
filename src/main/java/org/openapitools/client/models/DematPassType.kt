package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: PENF,PSEN,FQ25_TL_BI,PASS_WEEKEND,FQ_TL_BI_R,FQ_TL_BI,FQ,FQ_TL_QU,FQ25_TL_BI_R,PASS_SENIOR,PASS_FAMILLE,PASS_JEUNE,ESCA,PASS_LIBERTE,FQ_TL_AN,CARD_1225,FQ25_TL_AN,SENI
 */

enum class DematPassType(val value: kotlin.String) {

    /**
     * The Json name is the string Moshi reads and writes, and value holds the same text, so
     * changing one without the other makes the enum disagree with its wire form. PENF is declared
     * first, so it is the test default.
     */
    @Json(name = "PENF") PENF("PENF"),
    @Json(name = "PSEN") PSEN("PSEN"),
    @Json(name = "FQ25_TL_BI") FQ25_TL_BI("FQ25_TL_BI"),
    @Json(name = "PASS_WEEKEND") PASS_WEEKEND("PASS_WEEKEND"),
    @Json(name = "FQ_TL_BI_R") FQ_TL_BI_R("FQ_TL_BI_R"),
    @Json(name = "FQ_TL_BI") FQ_TL_BI("FQ_TL_BI"),
    @Json(name = "FQ") FQ("FQ"),
    @Json(name = "FQ_TL_QU") FQ_TL_QU("FQ_TL_QU"),
    @Json(name = "FQ25_TL_BI_R") FQ25_TL_BI_R("FQ25_TL_BI_R"),
    @Json(name = "PASS_SENIOR") PASS_SENIOR("PASS_SENIOR"),
    @Json(name = "PASS_FAMILLE") PASS_FAMILLE("PASS_FAMILLE"),
    @Json(name = "PASS_JEUNE") PASS_JEUNE("PASS_JEUNE"),
    @Json(name = "ESCA") ESCA("ESCA"),
    @Json(name = "PASS_LIBERTE") PASS_LIBERTE("PASS_LIBERTE"),
    @Json(name = "FQ_TL_AN") FQ_TL_AN("FQ_TL_AN"),
    @Json(name = "CARD_1225") CARD_1225("CARD_1225"),
    @Json(name = "FQ25_TL_AN") FQ25_TL_AN("FQ25_TL_AN"),
    @Json(name = "SENI") SENI("SENI")

    ;

    companion object {
        /**
         * Returns the first declared value, as a default for unit tests.
         */
        fun defaultTestsConstructor(): DematPassType = values()[0]
    }
}
