package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * uid overrides the member of OutgoingMessage and is also passed to its constructor. Every field
 * is nullable, so readers must handle null for each one.
 */
@Parcelize
data class RefreshOrderMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,
    @Json(name = "type")
    val type: kotlin.String?,
    @Json(name = "payload")
    val payload: OrderPayload?
) : OutgoingMessage(uid = uid), Parcelable {
    /**
     * Copies this instance, keeping the current values for omitted arguments
     */
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: kotlin.String? = this.type, payload: OrderPayload? = this.payload) : RefreshOrderMessage {
        // Omitted arguments keep this instance's values, and an explicit null replaces a value
        // with null.
        return RefreshOrderMessage(uid = uid,type = type,payload = payload)
    }

    companion object {
        /**
         * Helper method used in tests
         */
        fun defaultTestsConstructor(uid: kotlin.String? = null, type: kotlin.String? = null, payload: OrderPayload? = null) : RefreshOrderMessage {
            // Every test default is null.
            return RefreshOrderMessage(uid = uid,type = type,payload = payload)
        }
    }
}
