package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SaveTrainStationMessage (

    @Json(name = "uid")

    override val uid: kotlin.String?,

    @Json(name = "type")
        val type: kotlin.String?,

    @Json(name = "payload")
        val payload: Location?

) : OutgoingMessage(uid)  {

    /**
     * From Java only trailing arguments can be omitted; each omitted one keeps this instance's
     * value, so copyGenerated("x") replaces just uid.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: Location? = this.payload
    ): SaveTrainStationMessage = SaveTrainStationMessage(uid, type, payload)

    companion object {
        // All fields default to null and none is checked.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: Location? = null
        ): SaveTrainStationMessage = SaveTrainStationMessage(uid, type, payload)
    }

}
