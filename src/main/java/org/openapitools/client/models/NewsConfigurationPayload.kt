package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewsConfigurationPayload (

    @Json(name = "feeds")
    val feeds: List<String>

): Parcelable {

    @JvmOverloads
    fun copyGenerated(
        feeds: List<String> = this.feeds
    ): NewsConfigurationPayload = NewsConfigurationPayload(feeds)

    companion object {
        fun defaultTestsConstructor(
            feeds: List<String> = emptyList()
        ): NewsConfigurationPayload = NewsConfigurationPayload(feeds)
    }
}
