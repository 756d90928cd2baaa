package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * All six fields are non-null, so every value is required to construct one.
 */
@Parcelize
data class NewsUpdatePayload (

    @Json(name = "feedLabel")

    val feedLabel: String,

    @Json(name = "title")

    val title: String,

    @Json(name = "publicationDate")

    val publicationDate: ZonedDateTime,

    @Json(name = "transporter")

    val transporter: String,

    @Json(name = "category")

    val category: String,

    @Json(name = "code")

    val code: String

): Parcelable {

    /**
     * publicationDate defaults to the time of each call. Two default instances therefore usually
     * differ in that field and are not equal.
     */
    companion object {

        /**
         * This will provide default parameters for your generated model tests.
         * Please fill in your own values for the parameters so they make sense in your model tests!
         */
        fun defaultTestsConstructor(
            feedLabel : String = "feedLabel",
            title : String = "title",
            publicationDate : ZonedDateTime = ZonedDateTime.now(),
            transporter : String = "transporter",
            category : String = "category",
            code : String = "code"
        ) = NewsUpdatePayload(
            feedLabel = feedLabel,
            title = title,
            publicationDate = publicationDate,
            transporter = transporter,
            category = category,
            code = code
        )
    }

    /**
     * Each parameter defaults to this instance's value, so copyGenerated() with no arguments
     * yields an equal copy. Passing only feedLabel and title keeps the other four fields.
     */
    @JvmOverloads
    fun copyGenerated(
        feedLabel : String = this.feedLabel,
        title : String = this.title,
        publicationDate : ZonedDateTime = this.publicationDate,
        transporter : String = this.transporter,
        category : String = this.category,
        code : String = this.code
    ) = NewsUpdatePayload (
        feedLabel = feedLabel,
        title = title,
        publicationDate = publicationDate,
        transporter = transporter,
        category = category,
        code = code
    )
}
