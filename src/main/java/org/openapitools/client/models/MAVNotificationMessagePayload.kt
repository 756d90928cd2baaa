package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Wraps one nullable payload, so the JSON form nests it under a "payload" key rather than holding
 * its fields at top level.
 */
@Parcelize
data class MAVNotificationMessagePayload (
    @Json(name = "payload")
    val payload: MAVNotificationPayload?
) : Parcelable {


    companion object {
        /**
         * Builds an instance with empty default values, for use in tests.
         */

        fun defaultTestsConstructor(
            payload: MAVNotificationPayload? = null
        ): MAVNotificationMessagePayload = 
            MAVNotificationMessagePayload(payload)
    }

@JvmOverloads
fun copyGenerated(payload: MAVNotificationPayload? = this@MAVNotificationMessagePayload.payload): MAVNotificationMessagePayload = MAVNotificationMessagePayload(payload = payload)
                  }
