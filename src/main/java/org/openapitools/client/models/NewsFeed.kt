package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewsFeed (

    @Json(name = "code")
    val code: String,

    @Json(name = "names")
    val names: List<String>?,

    @Json(name = "imageUrl")
    val imageUrl: String?,

    @Json(name = "feedUrl")
    val feedUrl: String

): Parcelable {

    /**
     * Any omitted argument keeps this instance's value.
     */
    @JvmOverloads
    fun copyGenerated(
        code: String = this.code,
        names: List<String>? = this.names,
        imageUrl: String? = this.imageUrl,
        feedUrl: String = this.feedUrl
    ): NewsFeed = NewsFeed(code, names, imageUrl, feedUrl)

    companion object {
        // Test defaults fill the required code and feedUrl with placeholder strings and leave the
        // nullable names and imageUrl null.
        fun defaultTestsConstructor(
            code: String = "code",
            names: List<String>? = null,
            imageUrl: String? = null,
            feedUrl: String = "feedUrl"
        ): NewsFeed = NewsFeed(code, names, imageUrl, feedUrl)
    }
}
