package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: NOT_AVAILABLE,AVAILABLE,IN_PROGRESS,CREATED
 */

 enum class LoyaltyCardStatus(val value: String) {

     @Json(name = "NOT_AVAILABLE")
     NOT_AVAILABLE("NOT_AVAILABLE"),

     @Json(name = "AVAILABLE")
     AVAILABLE("AVAILABLE"),

     @Json(name = "IN_PROGRESS")
     IN_PROGRESS("IN_PROGRESS"),

     @Json(name = "CREATED")
     CREATED("CREATED");

     /**
      * defaultTestsConstructor returns values()[0], so moving NOT_AVAILABLE from first place
      * changes the default used in tests.
      */
     companion object {
         /**
          * Returns the first declared value, for use in default tests.
          */
         fun defaultTestsConstructor(): LoyaltyCardStatus = values()[0]
     }
}
