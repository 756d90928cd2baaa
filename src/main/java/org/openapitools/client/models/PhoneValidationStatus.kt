package org.openapitools.client.models

import com.squareup.moshi.Json

/**
* 
* Values: PHONE_NOT_VERIFIED,VALID
*/
enum class PhoneValidationStatus(val value: kotlin.String) {

    @Json(name = "PHONE_NOT_VERIFIED") PHONE_NOT_VERIFIED("PHONE_NOT_VERIFIED"),
    @Json(name = "VALID") VALID("VALID"),
    ;

    companion object {
        /**
         * Tests get PHONE_NOT_VERIFIED, not VALID.
         */
        fun defaultTestsConstructor(): PhoneValidationStatus = PHONE_NOT_VERIFIED
    }
}
