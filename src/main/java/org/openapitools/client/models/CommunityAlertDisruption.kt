package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

@Parcelize
data class CommunityAlertDisruption (
    @Json(name = "text")
    val text: String,
    @Json(name = "date")
    val date: ZonedDateTime,
    @Json(name = "author")
    val author: String,
    @Json(name = "url")
    val url: String
) : Parcelable {
    /**
     * Returns a copy with the given fields replaced; omitted fields keep their current values.
     */
    @JvmOverloads
    fun copyGenerated(
        text: String = this.text,
        date: ZonedDateTime = this.date,
        author: String = this.author,
        url: String = this.url
    ): CommunityAlertDisruption = CommunityAlertDisruption(
        text, date, author, url
    )

    /**
     * Generated factory constructor
     */
    companion object {
        // default test case
        fun defaultTestsConstructor(
            text: String = "text",
            date: ZonedDateTime = ZonedDateTime.now(),
            author: String = "author",
            url: String = "url"
        ): CommunityAlertDisruption = CommunityAlertDisruption(
            text, date, author, url
        )
    }
}
