package org.openapitools.client.models

import com.squareup.moshi.Json

enum class EnrollmentStatus(val value: String){
    /**
     * Each JSON name matches its value string, so both must change together.
     */
    @Json(name = "ENROLLED")
    ENROLLED("ENROLLED"),
    @Json(name = "NON_ENROLLED")
    NON_ENROLLED("NON_ENROLLED"),
    @Json(name = "REVOKED")
    REVOKED("REVOKED"),
    @Json(name = "TERMINATED")
    TERMINATED("TERMINATED"),
    @Json(name = "NO_DEMAT_CARDS")
    NO_DEMAT_CARDS("NO_DEMAT_CARDS"),
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Returns the first declared constant, ENROLLED, so reordering the entries changes this
         * default.
         */
        fun defaultTestsConstructor(): EnrollmentStatus = values()[0]
    }
}
