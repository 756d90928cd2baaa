package org.openapitools.client.models

import com.squareup.moshi.Json

/** 
 * Values: OK,SUSPENDED,CANCELED,PAST
 */
enum class HappyCardStatus(val value: String) {

    @Json(name = "OK")
    OK("OK"),

    @Json(name = "SUSPENDED")
    SUSPENDED("SUSPENDED"),

    @Json(name = "CANCELED")
    CANCELED("CANCELED"),

    @Json(name = "PAST")
    PAST("PAST");
    companion object {
        fun defaultTestsConstructor(): HappyCardStatus {
            // Returns the first declared constant, OK; reordering the entries changes this
            // default.
            return values()[0]
        }
    }
}
