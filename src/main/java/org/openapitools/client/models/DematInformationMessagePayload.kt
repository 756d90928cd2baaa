package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * DematInformationMessagePayload Object
 * @param payload demat information, if any
 */
@Parcelize
data class DematInformationMessagePayload (

    @Json(name = "payload")
    val payload: org.openapitools.client.models.DematInformationPayload?

) : Parcelable {

    /**
     * Returns a new instance that keeps any argument left out from this one. The nested payload is
     * passed by reference, not copied.
     */
    @JvmOverloads
    fun copyGenerated(
        payload: org.openapitools.client.models.DematInformationPayload? = this.payload
    ): DematInformationMessagePayload = DematInformationMessagePayload(payload)

    /**
     * With no argument the payload is null, which is the "no demat information" case.
     */
    companion object {

        /** Builds an instance with placeholder values. */
        fun defaultTestsConstructor(
            payload: org.openapitools.client.models.DematInformationPayload? = null
        ): DematInformationMessagePayload = DematInformationMessagePayload(payload)
    }
}
