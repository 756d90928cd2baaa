package org.openapitools.client.models

import com.squareup.moshi.Json

enum class TrainBoardType(val value: kotlin.String) {

    @Json(name = "GL")
    GL("GL"),

    @Json(name = "TR")
    TR("TR"),

    @Json(name = "MM")
    MM("MM");

    companion object {
        // Tests use the first declared entry as the default value
        fun defaultTestsConstructor(): TrainBoardType {
            // This returns GL while GL is declared first, so reordering the entries changes the
            // default.
            return values()[0]
        }
    }
}
