package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid goes to the OutgoingMessage constructor and is also this class's own "uid" property, so both
 * see one value.
 */
@Parcelize
data class UpdateLineAlertMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: LineAlert?

) : OutgoingMessage(uid = uid), Parcelable {

    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type,
        payload: LineAlert? = this.payload
    ): UpdateLineAlertMessage = UpdateLineAlertMessage(uid, type, payload)

    /**
     * Every argument defaults to null, so a test can build a message with only uid set, e.g.
     * defaultTestsConstructor(uid = "a").
     */
    companion object {
        /**
        * Create an instance of UpdateLineAlertMessage for use within unit tests
        */
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null,
            payload: LineAlert? = null
        ): UpdateLineAlertMessage = UpdateLineAlertMessage(uid, type, payload)
    }
}
