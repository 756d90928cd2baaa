package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * @param uid uid
 * @param type type
 * @param payload payload
 */

@Parcelize
data class UpdateHomeInfoTrafficConfigurationMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: UpdateHomeInfoTrafficConfigurationPayload?

) : OutgoingMessage(uid) {

    companion object {

        /**
         * All arguments default to null; the same uid also reaches the OutgoingMessage
         * constructor.
         */
        fun defaultTestsConstructor(uid: String? = null, type: String? = null, payload: UpdateHomeInfoTrafficConfigurationPayload? = null): UpdateHomeInfoTrafficConfigurationMessage {
            return UpdateHomeInfoTrafficConfigurationMessage(uid, type, payload)
        }

    }

    /**
     * From Java only trailing parameters can be dropped: copyGenerated(uid) keeps type and
     * payload, but type cannot be skipped while payload is passed.
     */
    @JvmOverloads
    fun copyGenerated(uid: String? = this.uid, type: String? = this.type, payload: UpdateHomeInfoTrafficConfigurationPayload? = this.payload): UpdateHomeInfoTrafficConfigurationMessage {
        return UpdateHomeInfoTrafficConfigurationMessage(uid, type, payload)
    }

}
