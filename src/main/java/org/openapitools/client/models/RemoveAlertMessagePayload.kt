package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Same type and payload pair as RemoveAlertMessage, without uid. In copyGenerated an explicit null
 * clears a field; only omitted ones keep their values.
 */
@Parcelize
data class RemoveAlertMessagePayload (
    @Json(name = "type")    val type: kotlin.String?,

    @Json(name = "payload")    val payload: RemoveAlertPayload?
) : Parcelable {

    /**
     * Copy function which defaults each omitted parameter to the current value.
     */
    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: RemoveAlertPayload? = this.payload
    ): RemoveAlertMessagePayload =
        RemoveAlertMessagePayload(
            type = type,
            payload = payload
        )

    /**
     * Both fields default to null.
     */
    companion object {
        /**
         * test constructor which allows any parameter to be defaulted.
         */
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: RemoveAlertPayload? = null
        ): RemoveAlertMessagePayload =
            RemoveAlertMessagePayload(
                type = type,
                payload = payload
            )
    }
}
