package org.openapitools.client.models

import com.squareup.moshi.Json

enum class CreditCardType(val value: kotlin.String) {

    @Json(name = "VISA")
    VISA("VISA"),
    
    @Json(name = "AMERICAN_EXPRESS")
    AMERICAN_EXPRESS("AMERICAN_EXPRESS"),
    
    @Json(name = "MASTERCARD")
    MASTERCARD("MASTERCARD"),
    
    @Json(name = "OTHER")
    OTHER("OTHER");
    

    /**
     * Returns the first declared constant, VISA, so reordering entries changes what tests get.
     */
    companion object {
    
        /** This empty constructor is used for tests */
        fun defaultTestsConstructor(): CreditCardType = CreditCardType.values()[0]
        // end of constructor for tests

    }
}
