package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid is overridden here and also handed to the OutgoingMessage constructor, so both hold the same
 * value.
 */
@Parcelize
data class RemoveTrainStationMessage (
    @Json(name = "uid")

    override val uid: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "payload")
    val payload: RemoveTrainStationPayload?
) : OutgoingMessage(uid), Parcelable {

    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type,
        payload: RemoveTrainStationPayload? = this.payload
    ): RemoveTrainStationMessage = RemoveTrainStationMessage(uid, type, payload)

    companion object {
        // Every field defaults to null.
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null,
            payload: RemoveTrainStationPayload? = null
        ): RemoveTrainStationMessage = RemoveTrainStationMessage(uid, type, payload)
    }
}
