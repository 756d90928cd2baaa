package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: NON_RESTRICTED,RESTRICTED_TO_ONE_TRAIN,RESTRICTED_TO_SET_OF_TRAIN
 */
@Suppress("unused")
enum class RestrictionType(val value: kotlin.String) {
    @Json(name = "NON_RESTRICTED")
    NON_RESTRICTED("NON_RESTRICTED"),
    @Json(name = "RESTRICTED_TO_ONE_TRAIN")
    RESTRICTED_TO_ONE_TRAIN("RESTRICTED_TO_ONE_TRAIN"),
    @Json(name = "RESTRICTED_TO_SET_OF_TRAIN")
    RESTRICTED_TO_SET_OF_TRAIN("RESTRICTED_TO_SET_OF_TRAIN");
    companion object {
        /**
         * Returns the first declared constant, NON_RESTRICTED, so reordering the constants changes
         * this default.
         */
        fun defaultTestsConstructor() = RestrictionType.values()[0]
    }
}
