package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 *
 * Values: CROWDED,DELAY,NO_TRAIN
 */
enum class UserAlertType(val value: kotlin.String){

        @Json(name = "CROWDED")
        CROWDED("CROWDED"),
        @Json(name = "DELAY")
        DELAY("DELAY"),
        @Json(name = "NO_TRAIN")
        NO_TRAIN("NO_TRAIN");
    companion object {
        fun defaultTestsConstructor(
        ) : UserAlertType  {
            // Returns the first declared constant, CROWDED; reordering the entries changes this
            // default.
            return enumValues<UserAlertType>()[0]
        }
    }
}
