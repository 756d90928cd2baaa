package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 *
 * Values: NO_UPGRADE,SHOULD_UPGRADE,MUST_UPGRADE
 */
enum class UpgradeInfoType(val value: kotlin.String){

        @Json(name = "NO_UPGRADE")
        NO_UPGRADE("NO_UPGRADE"),
        @Json(name = "SHOULD_UPGRADE")
        SHOULD_UPGRADE("SHOULD_UPGRADE"),
        @Json(name = "MUST_UPGRADE")
        MUST_UPGRADE("MUST_UPGRADE");
    companion object {
        fun defaultTestsConstructor(
        ) : UpgradeInfoType  {
            // Returns the first declared constant, NO_UPGRADE; reordering the entries changes this
            // default.
            return enumValues<UpgradeInfoType>()[0]
        }
    }
}
