package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Constant names are grouped by prefix (FIRST_USE_, BUY_, CONSULTATION_, VALIDATION_, CHECK_,
 * OTHER_). Nothing in this enum ties a constant to a FeedbackNFCCategory value, so callers must
 * keep any pairing consistent themselves.
 */
enum class FeedbackNFCSubCategory(val value: kotlin.String) {
    @Json(name = "FIRST_USE_RETRY")
    FIRST_USE_RETRY("FIRST_USE_RETRY"),
    @Json(name = "FIRST_USE_PHONE_INCOMPATIBILITY")
    FIRST_USE_PHONE_INCOMPATIBILITY("FIRST_USE_PHONE_INCOMPATIBILITY"),
    @Json(name = "FIRST_USE_SIM_INCOMPATIBILITY")
    FIRST_USE_SIM_INCOMPATIBILITY("FIRST_USE_SIM_INCOMPATIBILITY"),
    @Json(name = "FIRST_USE_RESTART")
    FIRST_USE_RESTART("FIRST_USE_RESTART"),
    @Json(name = "FIRST_USE_OTHER_PROBLEM")
    FIRST_USE_OTHER_PROBLEM("FIRST_USE_OTHER_PROBLEM"),
    @Json(name = "BUY_NO_TITLES")
    BUY_NO_TITLES("BUY_NO_TITLES"),
    @Json(name = "BUY_ERROR_WHILE_PAYING")
    BUY_ERROR_WHILE_PAYING("BUY_ERROR_WHILE_PAYING"),
    @Json(name = "BUY_USE_OTHER_TITLE")
    BUY_USE_OTHER_TITLE("BUY_USE_OTHER_TITLE"),
    @Json(name = "BUY_USE_OTHER_FARE")
    BUY_USE_OTHER_FARE("BUY_USE_OTHER_FARE"),
    @Json(name = "BUY_WRONG_TITLE")
    BUY_WRONG_TITLE("BUY_WRONG_TITLE"),
    @Json(name = "BUY_OTHER_PROBLEM")
    BUY_OTHER_PROBLEM("BUY_OTHER_PROBLEM"),
    @Json(name = "CONSULTATION_NO_TITLES")
    CONSULTATION_NO_TITLES("CONSULTATION_NO_TITLES"),
    @Json(name = "CONSULTATION_NO_ACCESS_APP")
    CONSULTATION_NO_ACCESS_APP("CONSULTATION_NO_ACCESS_APP"),
    @Json(name = "CONSULTATION_OTHER_PROBLEM")
    CONSULTATION_OTHER_PROBLEM("CONSULTATION_OTHER_PROBLEM"),
    @Json(name = "VALIDATION_BUS")
    VALIDATION_BUS("VALIDATION_BUS"),
    @Json(name = "VALIDATION_TRAM")
    VALIDATION_TRAM("VALIDATION_TRAM"),
    @Json(name = "VALIDATION_MANY_DEBIT")
    VALIDATION_MANY_DEBIT("VALIDATION_MANY_DEBIT"),
    /**
     * The serialized string must match the server's value exactly, spelling included.
     */
    @Json(name = "VALIDATION_MANY_DEBIT_CONNEXION")
    VALIDATION_MANY_DEBIT_CONNEXION("VALIDATION_MANY_DEBIT_CONNEXION"),
    @Json(name = "CHECK_READ_ERROR")
    CHECK_READ_ERROR("CHECK_READ_ERROR"),
    @Json(name = "CHECK_READ_ERROR_FINE")
    CHECK_READ_ERROR_FINE("CHECK_READ_ERROR_FINE"),
    @Json(name = "CHECK_OTHER_PROBLEM")
    CHECK_OTHER_PROBLEM("CHECK_OTHER_PROBLEM"),
    @Json(name = "OTHER_PROPOSAL")
    OTHER_PROPOSAL("OTHER_PROPOSAL"),
    @Json(name = "OTHER_ACCESS")
    OTHER_ACCESS("OTHER_ACCESS"),
    @Json(name = "OTHER_PLAYSTORE")
    OTHER_PLAYSTORE("OTHER_PLAYSTORE"),
    @Json(name = "OTHER_PHONE_STEAL")
    OTHER_PHONE_STEAL("OTHER_PHONE_STEAL"),
    /**
     * The semicolon ends the constant list so the companion object can follow. New constants go
     * before it.
     */
    @Json(name = "OTHER_PHONE_CHANGE")
    OTHER_PHONE_CHANGE("OTHER_PHONE_CHANGE");
    companion object {
        /**
         * This returns the first declared constant, FIRST_USE_RETRY, so reordering changes test
         * data.
         */
        fun defaultTestsConstructor(): FeedbackNFCSubCategory = values()[0]
    }
}
