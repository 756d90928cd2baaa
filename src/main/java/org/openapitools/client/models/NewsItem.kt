package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class NewsItem(

    @Json(name = "code")
    val code: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "link")
    val link: String,

    @Json(name = "transporter")
    val transporter: NewsTransporterCode,

    @Json(name = "category")
    val category: String,

    @Json(name = "names")
    val names: kotlin.collections.List<String>?,

    @Json(name = "publicationDate")
    val publicationDate: ZonedDateTime,

    @Json(name = "description")
    val description: String,

    @Json(name = "imageUrl")
    val imageUrl: String,

    @Json(name = "logoUrl")
    val logoUrl: String

) : Parcelable {

    /**
    * Copy of this instance, callable from Java with any number of leading parameters
    */
    @JvmOverloads
    fun copyGenerated(
        code: String = this.code,
        title: String = this.title,
        link: String = this.link,
        transporter: NewsTransporterCode = this.transporter,
        category: String = this.category,
        names: kotlin.collections.List<String>? = this.names,
        publicationDate: ZonedDateTime = this.publicationDate,
        description: String = this.description,
        imageUrl: String = this.imageUrl,
        logoUrl: String = this.logoUrl
    ): NewsItem = NewsItem(
        code,
        title,
        link,
        transporter,
        category,
        names,
        publicationDate,
        description,
        imageUrl,
        logoUrl
    )

    /**
     * publicationDate defaults to ZonedDateTime.now(), so two calls with no arguments give items
     * that are unequal under data-class equality. Pass an explicit date when a test compares
     * items. names defaults to null, not an empty list.
     */
    companion object {
        /**
        * Create an instance of NewsItem with default para values
        * Only for tests
        */
        fun defaultTestsConstructor(
            code: String = "code",
            title: String = "title",
            link: String = "link",
            transporter: NewsTransporterCode = NewsTransporterCode.defaultTestsConstructor(),
            category: String = "category",
            names: kotlin.collections.List<String>? = null,
            publicationDate: ZonedDateTime = ZonedDateTime.now(),
            description: String = "description",
            imageUrl: String = "imageUrl",
            logoUrl: String = "logoUrl"
        ) = NewsItem(
            code,
            title,
            link,
            transporter,
            category,
            names,
            publicationDate,
            description,
            imageUrl,
            logoUrl
        )
    }
}
