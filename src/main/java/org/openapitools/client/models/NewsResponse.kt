package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * news is nullable. Null and an empty list are different values here and both need handling.
 */
@Parcelize
data class NewsResponse(

    @Json(name = "news")
    val news: kotlin.collections.List<NewsItem>?

) : Parcelable {

    /**
    * Copy of this instance, callable from Java with or without the parameter
    */
    @JvmOverloads
    fun copyGenerated(
        news: kotlin.collections.List<NewsItem>? = this.news
    ): NewsResponse = NewsResponse(
        news
    )

    /**
     * The default is null, not an empty list, which matches the nullable field.
     */
    companion object {
        /**
        * Create an instance of NewsResponse with default para values
        * Only for tests
        */
        fun defaultTestsConstructor(
            news: kotlin.collections.List<NewsItem>? = null
        ) = NewsResponse(
            news
        )
    }
}
