package org.openapitools.client.models

import com.squareup.moshi.Json

enum class FeedbackNFCCategory(val value: kotlin.String) {
    @Json(name = "FIRST_USE")
    FIRST_USE("FIRST_USE"),
    @Json(name = "BUY_TITLE")
    BUY_TITLE("BUY_TITLE"),
    @Json(name = "TITLE_CONSULTATION")
    TITLE_CONSULTATION("TITLE_CONSULTATION"),
    @Json(name = "TITLE_VALIDATION")
    TITLE_VALIDATION("TITLE_VALIDATION"),
    @Json(name = "TITLE_CHECK")
    TITLE_CHECK("TITLE_CHECK"),
    @Json(name = "OTHER")
    OTHER("OTHER");
    companion object {
        /**
         * This returns the first declared constant, FIRST_USE. It depends on declaration order, so
         * reordering changes test data.
         */
        fun defaultTestsConstructor(): FeedbackNFCCategory = values()[0]
    }
}
