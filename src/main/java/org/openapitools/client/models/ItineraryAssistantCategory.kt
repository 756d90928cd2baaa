package org.openapitools.client.models

import com.squareup.moshi.Json

enum class ItineraryAssistantCategory(val value: String){
    @Json(name = "NONE") NONE("NONE"),
    @Json(name = "NO_PERTURBATION") NO_PERTURBATION("NO_PERTURBATION"),
    @Json(name = "BEST") BEST("BEST"),
    @Json(name = "FASTEST") FASTEST("FASTEST"),
    @Json(name = "CONFORT") CONFORT("CONFORT"),
    @Json(name = "LESS_WALK") LESS_WALK("LESS_WALK"),
    @Json(name = "WALK_ONLY") WALK_ONLY("WALK_ONLY"),
    @Json(name = "CAR_ONLY") CAR_ONLY("CAR_ONLY"),
    @Json(name = "VELO_ONLY") VELO_ONLY("VELO_ONLY"),
    @Json(name = "OTHER") OTHER("OTHER");

    companion object {
        /**
         * Convenient mock builder for tests.
         * Should be used ONLY in test, use default constructor for other purposes.
         * @return A complete instance.
         */
        fun defaultTestsConstructor(): ItineraryAssistantCategory {
            // Returns NONE, the first declared constant; reordering changes this default.
            return values()[0]
        }
    }
}
