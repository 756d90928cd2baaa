package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmOverloads

/**
 * Wraps one optional payload under the JSON key "payload". It may be null, so readers must check
 * it.
 */
@Parcelize
data class UserFidInformationsMessagePayload (
    @Json(name = "payload")
    val payload: UserFidInformationsPayload?
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(payload: UserFidInformationsPayload? = this.payload) = UserFidInformationsMessagePayload(
            payload = payload
        )
    companion object {
        // Test fixture with payload left null.
        fun defaultTestsConstructor(
            payload: UserFidInformationsPayload? = null
        ) : UserFidInformationsMessagePayload {
            return UserFidInformationsMessagePayload(
                payload = payload
            )
        }
    }
}
