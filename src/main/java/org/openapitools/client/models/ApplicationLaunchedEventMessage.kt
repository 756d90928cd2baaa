package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so uid and type make up the whole
 * parcel state.
 */
@Parcelize

data class ApplicationLaunchedEventMessage (


    @Json(name = "uid")
    override val uid: kotlin.String?,
        @Json(name = "type")

    val type: kotlin.String?
):  OutgoingMessage(uid)
    {

    /** Copy whose trailing arguments default to this instance's values. */
    @JvmOverloads
    fun copyGenerated(uid : kotlin.String? = this.uid,type : kotlin.String? = this.type):ApplicationLaunchedEventMessage =
            ApplicationLaunchedEventMessage(uid,type)

    companion object {
        // Called with no arguments, this gives an instance whose uid and type are both null.
        fun  defaultTestsConstructor(uid : kotlin.String? = null,type : kotlin.String? = null):ApplicationLaunchedEventMessage =
                ApplicationLaunchedEventMessage(uid,type)
    }

}
