package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Only uid reaches OutgoingMessage; type stays a plain String local to this class.
 */
@Parcelize
data class HeartBeatResponseMessage(

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    val type: String?

) : OutgoingMessage(uid), Parcelable {
    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type
    ): HeartBeatResponseMessage {
        return HeartBeatResponseMessage(
            uid = uid,
            type = type
        )
    }

    companion object {
        /**
         * Both fields default to null, so the test instance carries no uid and no type.
         */
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null
        ): HeartBeatResponseMessage {
            return HeartBeatResponseMessage(
                uid = uid,
                type = type
            )
        }
    }
}
