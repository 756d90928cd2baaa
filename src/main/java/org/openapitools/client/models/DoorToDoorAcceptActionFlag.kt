package org.openapitools.client.models

import com.squareup.moshi.Json

enum class DoorToDoorAcceptActionFlag(val value: String) {

    @Json(name = "ADD_PRE")
    ADD_PRE("ADD_PRE"),
    @Json(name = "ADD_POST")
    ADD_POST("ADD_POST"),
    @Json(name = "UPDATE")
    UPDATE("UPDATE");

    companion object {
        /**
         * Returns ADD_PRE, the first declared constant, so declaration order sets this default.
         */
        fun defaultTestsConstructor() = values()[0]
    }

}
