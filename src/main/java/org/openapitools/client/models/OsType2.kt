package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: IOS,ANDROID,WINDOWS,WINDOWS_8
 */
enum class OsType2(val value: kotlin.String){

    /**
     * IOS comes first in this enum rather than ANDROID, and it is the test default.
     */
    @Json(name = "IOS") IOS("IOS"),
    @Json(name = "ANDROID") ANDROID("ANDROID"),
    @Json(name = "WINDOWS") WINDOWS("WINDOWS"),
    @Json(name = "WINDOWS_8") WINDOWS_8("WINDOWS_8");

    companion object {
        fun defaultTestsConstructor(): OsType2{
            return IOS
    }
}


}
