package org.openapitools.client.models

import com.squareup.moshi.Json

enum class FidStatus(val value: kotlin.String) {
    /**
     * Declaration order matters: VO is index 0, so it is what defaultTestsConstructor returns.
     */
    @Json(name = "VO") VO("VO"),
    @Json(name = "VG") VG("VG"),
    @Json(name = "VP") VP("VP"),
    @Json(name = "VL") VL("VL"),
    @Json(name = "VT") VT("VT");

    companion object {
        // Returns the first declared status
        fun defaultTestsConstructor(): FidStatus = values()[0]
    }
}
