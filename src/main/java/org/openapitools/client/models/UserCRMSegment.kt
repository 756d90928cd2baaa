package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 *
 * Values: TER,TRANSILIEN,VOYAGE
 */
enum class UserCRMSegment(val value: kotlin.String){

        @Json(name = "TER")
        TER("TER"),
        @Json(name = "TRANSILIEN")
        TRANSILIEN("TRANSILIEN"),
        @Json(name = "VOYAGE")
        VOYAGE("VOYAGE");
    companion object {
        fun defaultTestsConstructor(
        ) : UserCRMSegment  {
            // Returns the first declared constant, TER; reordering the entries changes this
            // default.
            return enumValues<UserCRMSegment>()[0]
        }
    }
}
