package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * the base structure for any message, note that you might have to use optional fields for some destinations
 */
@Parcelize
open class OutgoingMessage (

    @Json(name = "uid")
    open val uid: kotlin.String?

) : Parcelable {

    /**
     * Copies this message; an omitted uid keeps its current value.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid
    ): OutgoingMessage {
        // Always builds a plain OutgoingMessage, even on a subclass instance, so the runtime type
        // is not kept.
        return OutgoingMessage(uid)
    }

    companion object {

        /**
         * Omitting uid yields null.
         */
        fun defaultTestsConstructor(
            uid: kotlin.String? = null
        ): OutgoingMessage {
            return OutgoingMessage(uid)
        }

    }
}
