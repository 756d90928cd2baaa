package org.openapitools.client.models

import com.squareup.moshi.Json

enum class MaasVTCCancelReason (val value: kotlin.String) {

    @Json(name = "OTHER_USER_REASON") OTHER_USER_REASON("OTHER_USER_REASON"),
    @Json(name = "DRIVER_DIDNT_SHOW_UP") DRIVER_DIDNT_SHOW_UP("DRIVER_DIDNT_SHOW_UP"),
    @Json(name = "ETA_TOO_LONG") ETA_TOO_LONG("ETA_TOO_LONG"),
    @Json(name = "DRIVER_IS_LATE") DRIVER_IS_LATE("DRIVER_IS_LATE"),
    @Json(name = "CAN_NOT_FIND_VEHICLE") CAN_NOT_FIND_VEHICLE("CAN_NOT_FIND_VEHICLE"),
    @Json(name = "NOT_NEEDED_ANYMORE") NOT_NEEDED_ANYMORE("NOT_NEEDED_ANYMORE"),
    @Json(name = "ASKED_BY_DRIVER_TO_CANCEL") ASKED_BY_DRIVER_TO_CANCEL("ASKED_BY_DRIVER_TO_CANCEL"),
    @Json(name = "FOUND_BETTER_PRICE") FOUND_BETTER_PRICE("FOUND_BETTER_PRICE"),
    @Json(name = "NOT_CLEAR_MEETING_INSTRUCTIONS") NOT_CLEAR_MEETING_INSTRUCTIONS("NOT_CLEAR_MEETING_INSTRUCTIONS"),
    @Json(name = "COULD_NOT_CONTACT_CARRIE") COULD_NOT_CONTACT_CARRIE("COULD_NOT_CONTACT_CARRIE");

    companion object {
        /**
         * Returns the first MaasVTCCancelReason value, for tests.
         * @return MaasVTCCancelReason
         */
        fun defaultTestsConstructor(): MaasVTCCancelReason {
            // Order-dependent: whichever constant is declared first becomes the test default.
            return values()[0]
        }
    }
}
