package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * org.openapitools.client.models.SimLink
 */


@Parcelize
data class SimLink (

    @Json(name = "name")
    val name: String,

    @Json(name = "url")
    val url: String?
) : Parcelable {

    /**
     * Java callers can pass no arguments, name alone, or both; whatever is omitted is taken from
     * this instance.
     */
    @JvmOverloads
    fun copyGenerated(
        name: String = this.name,
        url: String? = this.url
    ): SimLink = SimLink(name, url)

    /**
     * Only the non-null name needs a placeholder string; url is left null.
     */
    companion object {
        // Builds an instance with placeholder defaults for tests.
        fun defaultTestsConstructor(
            name: String = "name",
            url: String? = null
        ): SimLink = SimLink(name, url)
    }
}
