package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid is overridden and also passed to the OutgoingMessage constructor, so the base class and the
 * "uid" key hold one value.
 */
@Parcelize
data class UpdateJourneyMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: UserJourney?

) : OutgoingMessage(uid = uid), Parcelable {

    /**
     * Unspecified arguments keep current values. The payload reference is shared with the copy,
     * not duplicated.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type,
        payload: UserJourney? = this.payload
    ): UpdateJourneyMessage = UpdateJourneyMessage(uid, type, payload)

    /**
     * All defaults are null, so a test sets only the fields it checks.
     */
    companion object {
        /**
        * Create an instance of UpdateJourneyMessage for use within unit tests
        */
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null,
            payload: UserJourney? = null
        ): UpdateJourneyMessage = UpdateJourneyMessage(uid, type, payload)
    }
}
