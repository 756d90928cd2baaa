package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize

data class ApplicationLaunchedEventMessagePayload (


    @Json(name = "type")
    val type: kotlin.String?

): Parcelable
    {

    /** Copy whose trailing arguments default to this instance's values. */
    @JvmOverloads
    fun copyGenerated(type : kotlin.String? = this.type):ApplicationLaunchedEventMessagePayload =
            ApplicationLaunchedEventMessagePayload(type)

    companion object {
        // Called bare, this yields a payload whose type is null.
        fun  defaultTestsConstructor(type : kotlin.String? = null):ApplicationLaunchedEventMessagePayload =
                ApplicationLaunchedEventMessagePayload(type)
    }

}
