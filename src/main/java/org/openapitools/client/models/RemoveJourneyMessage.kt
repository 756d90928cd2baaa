package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveJourneyMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: RemoveJourneyPayload?

): OutgoingMessage(uid) {

    /**
     * Returns copy of [RemoveJourneyMessage], replacing only the given parameters
     */
    @JvmOverloads
    fun copyGenerated(uid: String? = this.uid, type: String? = this.type, payload: RemoveJourneyPayload? = this.payload): RemoveJourneyMessage =
        RemoveJourneyMessage(uid, type, payload)

    companion object {
        // All three default to null, including uid.
        fun defaultTestsConstructor(uid: String? = null, type: String? = null, payload: RemoveJourneyPayload? = null): RemoveJourneyMessage =
            RemoveJourneyMessage(uid, type, payload)
    }
}
