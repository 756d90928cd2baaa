package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * referential is nullable, so null and an empty list are distinct states that callers must each
 * handle. hash is required.
 */
@Parcelize
data class NewsReferentialResponse(

    @Json(name = "hash")
    val hash: String,

    @Json(name = "referential")
    val referential: kotlin.collections.List<NewsTransporter>?

) : Parcelable {

    /**
    * Copy of this instance, callable from Java with any number of leading parameters
    */
    @JvmOverloads
    fun copyGenerated(
        hash: String = this.hash,
        referential: kotlin.collections.List<NewsTransporter>? = this.referential
    ): NewsReferentialResponse = NewsReferentialResponse(
        hash,
        referential
    )

    /**
     * The referential default is null, so tests exercise the absent-list case unless they pass a
     * list.
     */
    companion object {
        /**
        * Create an instance of NewsReferentialResponse with default para values
        * Only for tests
        */
        fun defaultTestsConstructor(
            hash: String = "hash",
            referential: kotlin.collections.List<NewsTransporter>? = null
        ) = NewsReferentialResponse(
            hash,
            referential
        )
    }
}
