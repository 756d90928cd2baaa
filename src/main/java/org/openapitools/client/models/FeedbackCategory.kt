package org.openapitools.client.models

import com.squareup.moshi.Json

enum class FeedbackCategory(val value: kotlin.String) {
    @Json(name = "REPORT_BUGS")
    REPORT_BUGS("REPORT_BUGS"),
    @Json(name = "IMPROVEMENTS")
    IMPROVEMENTS("IMPROVEMENTS"),
    @Json(name = "QUESTIONS")
    QUESTIONS("QUESTIONS"),
    @Json(name = "NFC_STAR")
    NFC_STAR("NFC_STAR"),
    @Json(name = "WRONG_SCHEDULE")
    WRONG_SCHEDULE("WRONG_SCHEDULE"),
    @Json(name = "MISSING_DISRUPTION")
    MISSING_DISRUPTION("MISSING_DISRUPTION"),
    @Json(name = "MISSING_CANCELLATION")
    MISSING_CANCELLATION("MISSING_CANCELLATION"),
    @Json(name = "UNDISPLAYED_TRAIN")
    UNDISPLAYED_TRAIN("UNDISPLAYED_TRAIN"),
    @Json(name = "MISSING_DELAY")
    MISSING_DELAY("MISSING_DELAY"),
    @Json(name = "WRONG_DELAY")
    WRONG_DELAY("WRONG_DELAY"),
    @Json(name = "WRONG_PLATFORM")
    WRONG_PLATFORM("WRONG_PLATFORM"),
    @Json(name = "OTHER")
    OTHER("OTHER");
    companion object {
        /**
         * This returns the first declared constant, REPORT_BUGS. Reordering the constants changes
         * what tests receive.
         */
        fun defaultTestsConstructor(): FeedbackCategory = values()[0]
    }
}
