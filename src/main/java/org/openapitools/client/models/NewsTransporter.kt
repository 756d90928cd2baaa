package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewsTransporter (

    @Json(name = "name")
    val name: String,

    @Json(name = "code")
    val code: NewsTransporterCode,

    @Json(name = "categories")
    val categories: kotlin.collections.List<NewsCategory>?

): Parcelable
{
    // Copy where omitted arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(
        name: String = this.name,
        code: NewsTransporterCode = this.code,
        categories: kotlin.collections.List<NewsCategory>? = this.categories
    ): NewsTransporter = NewsTransporter(name, code, categories)

    // Test defaults fill only the required fields and leave categories null.
    companion object {
        // Instance with placeholder values for tests
        fun defaultTestsConstructor(
            name: String = "name",
            code: NewsTransporterCode = NewsTransporterCode.defaultTestsConstructor(),
            categories: kotlin.collections.List<NewsCategory>? = null
        ): NewsTransporter = NewsTransporter(name, code, categories)
    }
}
