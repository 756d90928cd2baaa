package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize


/**
 * uid overrides the base property and is also passed to OutgoingMessage, so both always hold the
 * same value.
 */
@Parcelize
data class TrainBoardViewEventMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: TrainBoardViewEventPayload?

) : OutgoingMessage(uid)
{

    /**
     * Arguments left out keep this instance's values, including uid.
     */
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: kotlin.String? = this.type, payload: TrainBoardViewEventPayload? = this.payload): TrainBoardViewEventMessage {
        return TrainBoardViewEventMessage(uid = uid, type = type, payload = payload)
    }

    companion object {
        // Builds an instance with every field left empty unless given, for tests
        fun defaultTestsConstructor(uid: kotlin.String? = null, type: kotlin.String? = null, payload: TrainBoardViewEventPayload? = null): TrainBoardViewEventMessage {
            return TrainBoardViewEventMessage(uid = uid, type = type, payload = payload)
        }
    }
}
