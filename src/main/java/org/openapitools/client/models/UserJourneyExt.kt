package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmOverloads
import org.threeten.bp.ZonedDateTime

/**
 * Contains extended information of journey (UserItinerary)
 * @param serverUid Server internal Id of given journey (UserItinerary)
 * @param creationDate Date when was given journey (UserItinerary) created
 */
@Parcelize
data class UserJourneyExt(

    @Json(name = "serverUid")
    val serverUid: kotlin.String?,
    @Json(name = "creationDate")
    val creationDate: org.threeten.bp.ZonedDateTime?
) : Parcelable {

    /**
     * Each argument defaults to the current value. Passing null explicitly clears that field
     * instead of keeping it.
     */
    @JvmOverloads
    fun copyGenerated(
        serverUid: kotlin.String? = this.serverUid,
        creationDate: ZonedDateTime? = this.creationDate
    ): UserJourneyExt = UserJourneyExt(serverUid, creationDate)

    companion object {
        // Test factory. Both fields are nullable, so by default it builds a journey with neither a
        // server id nor a creation date.
        fun defaultTestsConstructor(
            serverUid: kotlin.String? = null,
            creationDate: ZonedDateTime? = null
        ): UserJourneyExt = UserJourneyExt(serverUid, creationDate)
    }
}
