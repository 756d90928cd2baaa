package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Info (
    @Json(name = "type")
    val type: InfoType,
    @Json(name = "title")
    val title: kotlin.String?,
    @Json(name = "content")
    val content: kotlin.String?
) : Parcelable
{

    // Same result as the data class copy, but JvmOverloads also lets Java callers pass only the
    // leading arguments.
    @JvmOverloads
    fun copyGenerated(type: InfoType = this.type, title: kotlin.String? = this.title, content: kotlin.String? = this.content): Info {
        return Info(type, title, content)
    }

    companion object {
        /**
         * type is non-null, so the test default takes COFFEE_TIME.
         */
        fun defaultTestsConstructor(type: InfoType = InfoType.defaultTestsConstructor(), title: kotlin.String? = null, content: kotlin.String? = null): Info {
            return Info(type, title, content)
        }
    }
}
