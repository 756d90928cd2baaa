package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Wraps one nullable HappyCardInformationPayload under the JSON key "payload", giving the shape
 * {"payload": {"happyCardInformation": ...}}. The test default leaves it null.
 */
@Parcelize
data class HappyCardInformationMessagePayload (
    @Json(name = "payload")
    val payload: HappyCardInformationPayload?
) : Parcelable {
    companion object {
        /**
        * Creates a new default instance of this class, which is suitable for tests.
        */
        fun defaultTestsConstructor(
                payload: HappyCardInformationPayload? = null
        ) = HappyCardInformationMessagePayload(payload)
    }

    /**
    * Creates a copy of this instance, optionally replacing any of the parameters.
    */
    @JvmOverloads
    fun copyGenerated(
        payload: HappyCardInformationPayload? = this.payload
    ) = HappyCardInformationMessagePayload(payload)
}
