package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: ANDROID,IOS
 */
enum class OsType(val value: kotlin.String){

    @Json(name = "ANDROID") ANDROID("ANDROID"),
    @Json(name = "IOS") IOS("IOS");

    companion object {
        /**
         * Test default is ANDROID.
         */
        fun defaultTestsConstructor(): OsType{
            return ANDROID
    }
}


}
