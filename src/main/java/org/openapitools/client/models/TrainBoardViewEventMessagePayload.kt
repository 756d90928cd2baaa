package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize


/**
 * This holds the same type and payload as TrainBoardViewEventMessage, but has no uid and no
 * OutgoingMessage base.
 */
@Parcelize
data class TrainBoardViewEventMessagePayload (

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: TrainBoardViewEventPayload?

) : Parcelable
{

    // Arguments left out keep this instance's values.
    @JvmOverloads
    fun copyGenerated(type: kotlin.String? = this.type, payload: TrainBoardViewEventPayload? = this.payload): TrainBoardViewEventMessagePayload {
        return TrainBoardViewEventMessagePayload(type = type, payload = payload)
    }

    companion object {
        // Builds an instance with every field left empty unless given, for tests
        fun defaultTestsConstructor(type: kotlin.String? = null, payload: TrainBoardViewEventPayload? = null): TrainBoardViewEventMessagePayload {
            return TrainBoardViewEventMessagePayload(type = type, payload = payload)
        }
    }
}
