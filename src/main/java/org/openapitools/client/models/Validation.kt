package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * A validation
 */

@Parcelize
data class Validation (

    @Json(name = "startDate")
    val startDate: ZonedDateTime,

    @Json(name = "endDate")
    val endDate: ZonedDateTime,

    @Json(name = "token")
    val token: kotlin.String
) : Parcelable {
    /**
     * JvmOverloads gives Java callers overloads that drop trailing arguments; each dropped
     * argument keeps the property's current value.
     */
    @JvmOverloads
    fun copyGenerated(
        startDate: ZonedDateTime = this.startDate,
        endDate: ZonedDateTime = this.endDate,
        token: String = this.token
    ): Validation {
        return Validation(startDate, endDate, token)
    }

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    companion object {
        /**
         * Each date default calls now() separately, endDate after startDate, so the two may differ
         * slightly. Pass both to get equal dates.
         */
        fun defaultTestsConstructor(
            startDate: ZonedDateTime = ZonedDateTime.now(),
            endDate: ZonedDateTime = ZonedDateTime.now(),
            token: String = "token"
        ): Validation {
            val component1 = startDate
            val component2 = endDate
            val component3 = token
            return Validation(component1, component2, component3)
        }
    }
}
