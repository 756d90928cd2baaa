package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * 
 * Values: MAIN_LINE,DAILY
 */

@Suppress("EnumEntryName")
enum class TrainComponentType(val value: kotlin.String) {

    @Json(name = "MAIN_LINE")
    MAIN_LINE("MAIN_LINE"),

    @Json(name = "DAILY")
    DAILY("DAILY");

    companion object {
        /**
         * Returns the first declared entry, MAIN_LINE; reordering entries changes it.
         */
        fun defaultTestsConstructor(): TrainComponentType = values()[0]
    }
}
