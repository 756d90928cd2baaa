package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize

data class Link(

    @Json(name = "title")
    val title: kotlin.String,

    @Json(name = "url")
    val url: kotlin.String

) : Parcelable 

{

    /**
    * Create an instance replacing any of the properties of the current instance
    *
    * @param title (optional, default to this.`title`)
    * @param url (optional, default to this.`url`)
    * @return Link
    */
    @JvmOverloads
    fun copyGenerated(title: kotlin.String = this.title, url: kotlin.String = this.url) =
        Link(
            title = title, url = url
        )
    

    companion object {
    
        // Both fields are non-null, so test defaults are placeholder strings. url holds the plain
        // text "url", not an absolute URL, so tests needing a real link must pass one.
        fun defaultTestsConstructor(title: kotlin.String = "title", url: kotlin.String = "url"
        ) = Link(
            title, url
        )
    }


}
