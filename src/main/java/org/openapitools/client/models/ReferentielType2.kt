package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * 
 * Values: ODS,SUM,SIDH,CMI
 */
enum class ReferentielType2(val value: kotlin.String){

    @Json(name = "ODS") ODS("ODS"),
    @Json(name = "SUM") SUM("SUM"),
    @Json(name = "SIDH") SIDH("SIDH"),
    @Json(name = "CMI") CMI("CMI");

    companion object {
        /**
         * Helper method used in tests
         */
        fun defaultTestsConstructor() : ReferentielType2{
            // Returns the first declared constant, ODS, so reordering the entries changes the test
            // default.
            return ReferentielType2.values()[0]
        }
    }
}
