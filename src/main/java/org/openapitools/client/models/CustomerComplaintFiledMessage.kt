package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * uid both overrides OutgoingMessage's property and is passed to its constructor, so both get the
 * same value.
 */
@Parcelize data class CustomerComplaintFiledMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: org.openapitools.client.models.CustomerComplaintFiledPayload?
) : OutgoingMessage(uid = uid), Parcelable {
    /**
     * Changing uid builds a new instance, so the superclass receives the new uid too.
     */
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid,
                      type: kotlin.String? = this.type,
                      payload: org.openapitools.client.models.CustomerComplaintFiledPayload? = this.payload
        ): CustomerComplaintFiledMessage = CustomerComplaintFiledMessage(uid = uid,type = type,payload = payload)

    companion object {
            // Every field is nullable, so the default instance has all three fields null.
            fun defaultTestsConstructor(uid: kotlin.String? = null,
                                            type: kotlin.String? = null,
                                            payload: org.openapitools.client.models.CustomerComplaintFiledPayload? = null
                ): CustomerComplaintFiledMessage = CustomerComplaintFiledMessage(uid = uid,type = type,payload = payload)
        }
}
