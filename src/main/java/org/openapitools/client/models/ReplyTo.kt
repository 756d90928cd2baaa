package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReplyTo (

    @Json(name = "uid")
    val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "eventUid")
    val eventUid: kotlin.String?

) : Parcelable {

    /**
     * Java overloads drop only trailing arguments, so Java callers cannot set eventUid without
     * also passing uid and type.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        eventUid: kotlin.String? = this.eventUid
    ): ReplyTo = ReplyTo(
        uid = uid,
        type = type,
        eventUid = eventUid
    )

    companion object {
        // Every field is nullable, so calling with no arguments yields an all-null ReplyTo.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            eventUid: kotlin.String? = null
        ): ReplyTo {
            return ReplyTo(
                uid = uid,
                type = type,
                eventUid = eventUid
            )
        }
    }
}
