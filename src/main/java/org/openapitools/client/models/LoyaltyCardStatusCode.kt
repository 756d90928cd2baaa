package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: VO,VG,VP,VL,T,VT
 */

 enum class LoyaltyCardStatusCode(val value: String) {

     @Json(name = "VO")
     VO("VO"),

     @Json(name = "VG")
     VG("VG"),

     @Json(name = "VP")
     VP("VP"),

     @Json(name = "VL")
     VL("VL"),

     @Json(name = "T")
     T("T"),

     @Json(name = "VT")
     VT("VT");

     /**
      * Reordering entries changes the test default, because defaultTestsConstructor returns
      * whichever code is declared first, currently VO.
      */
     companion object {
         /**
          * Returns the first declared value, for use in default tests.
          */
         fun defaultTestsConstructor(): LoyaltyCardStatusCode = values()[0]
     }
}
