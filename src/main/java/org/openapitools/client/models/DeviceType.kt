package org.openapitools.client.models

import com.squareup.moshi.Json

enum class DeviceType(val value: kotlin.String){
    @Json(name = "IOS") IOS("IOS"),
    @Json(name = "ANDROID") ANDROID("ANDROID"),
    @Json(name = "WINDOWS") WINDOWS("WINDOWS"),
    @Json(name = "WINDOWS_8") WINDOWS_8("WINDOWS_8");
    companion object {
        /**
         * Returns the first declared constant, IOS, so reordering constants changes it.
         */
        fun defaultTestsConstructor() = DeviceType.values()[0]
    }
}
