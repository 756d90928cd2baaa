package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Disruption message type
 */

enum class DisruptionMessageType(val value: String) {

    @Json(name = "TRANSILIEN_STRIKE")
    TRANSILIEN_STRIKE("TRANSILIEN_STRIKE"),
    @Json(name = "TRANSILIEN_CRISIS")
    TRANSILIEN_CRISIS("TRANSILIEN_CRISIS"),
    @Json(name = "TRANSILIEN_INFO")
    TRANSILIEN_INFO("TRANSILIEN_INFO"),
    @Json(name = "TER")
    TER("TER");

    companion object {
        /**
         * Returns the first declared constant, TRANSILIEN_STRIKE. Reordering the constants changes
         * this test default.
         */
        fun defaultTestsConstructor() = values()[0]
    }

}
