package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * @param type type
 * @param payload payload
 */

@Parcelize
data class UpdateHomeInfoTrafficConfigurationMessagePayload (

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: UpdateHomeInfoTrafficConfigurationPayload?

) : Parcelable {

    companion object {

        /**
         * Both arguments default to null; unlike the message classes, this one has no uid.
         */
        fun defaultTestsConstructor(type: String? = null, payload: UpdateHomeInfoTrafficConfigurationPayload? = null): UpdateHomeInfoTrafficConfigurationMessagePayload {
            return UpdateHomeInfoTrafficConfigurationMessagePayload(type, payload)
        }

    }

    /**
     * Defaults read the current fields, so a no-argument call returns an equal instance sharing
     * the same payload object.
     */
    @JvmOverloads
    fun copyGenerated(type: String? = this.type, payload: UpdateHomeInfoTrafficConfigurationPayload? = this.payload): UpdateHomeInfoTrafficConfigurationMessagePayload {
        return UpdateHomeInfoTrafficConfigurationMessagePayload(type, payload)
    }

}
