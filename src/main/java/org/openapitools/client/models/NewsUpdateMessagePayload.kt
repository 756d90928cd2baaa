package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewsUpdateMessagePayload (

    @Json(name = "payload")

    val payload: NewsUpdatePayload?

): Parcelable {

    companion object {

        /**
         * This will provide default parameters for your generated model tests.
         * Please fill in your own values for the parameters so they make sense in your model tests!
         */
        fun defaultTestsConstructor(
            payload : NewsUpdatePayload? = null
        ) = NewsUpdateMessagePayload(
            payload = payload
        )
    }

    @JvmOverloads
    fun copyGenerated(
        payload : NewsUpdatePayload? = this.payload
    ) = NewsUpdateMessagePayload (
        payload = payload
    )
}
