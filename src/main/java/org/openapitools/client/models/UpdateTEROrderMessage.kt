package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid overrides the OutgoingMessage member and is also passed to its constructor, so both hold the
 * same value.
 */
@Parcelize
data class UpdateTEROrderMessage(

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: UserTEROrder?

) : OutgoingMessage(uid = uid), Parcelable {

    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: UserTEROrder? = this.payload
    ): UpdateTEROrderMessage = UpdateTEROrderMessage(uid, type, payload)

    companion object {
        // With no arguments, uid, type and payload are all null.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: UserTEROrder? = null
        ): UpdateTEROrderMessage = UpdateTEROrderMessage(uid, type, payload)
    }
}
