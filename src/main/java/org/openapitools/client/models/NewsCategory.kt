package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Only name is required. imageUrl and feeds may be null, and a null feeds is kept apart from an
 * empty list.
 */
@Parcelize
data class NewsCategory(

    @Json(name = "name")
    val name: String,

    @Json(name = "imageUrl")
    val imageUrl: String?,

    @Json(name = "feeds")
    val feeds: List<NewsFeed>?

) : Parcelable {
    /**
     * This will generate a constructor for tests where you can leave out all the arguments you don't need to override
     *
     */
    companion object {
    
        /**
         * The optional fields default to null, not to an empty list, which matches an absent
         * value.
         */
        fun defaultTestsConstructor(
            name: String = "name",
            imageUrl: String? = null,
            feeds: List<NewsFeed>? = null
        ): NewsCategory = NewsCategory(name, imageUrl, feeds)
    
    }

        /** Copies this instance, replacing only the given fields. */
        @JvmOverloads
        fun copyGenerated(
            name: String = this.name,
            imageUrl: String? = this.imageUrl,
            feeds: List<NewsFeed>? = this.feeds
        ): NewsCategory = NewsCategory(name, imageUrl, feeds)
}
