package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: OUICAR
 */
enum class AlternateItineraryType(val value: kotlin.String) {

    /**
     * Moshi's default enum adapter rejects any wire value other than OUICAR.
     */
    @Json(name = "OUICAR")
    OUICAR("OUICAR");

    companion object {
        fun defaultTestsConstructor() : AlternateItineraryType {
            return values().first()
        }
    }
}
