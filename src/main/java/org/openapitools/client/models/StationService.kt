package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Services at platform
 */

@Parcelize
data class StationService (

    @Json(name = "name")
    val name: kotlin.String,

    @Json(name = "category")
    val category: kotlin.String,

    @Json(name = "categoryId")
    val categoryId: kotlin.String,

    @Json(name = "opening")
    val opening: Opening,

    @Json(name = "location")
    val location: kotlin.String,

    @Json(name = "phone")
    val phone: Phone,

    @Json(name = "prestataire")
    val prestataire: kotlin.String,

    @Json(name = "url")
    val url: kotlin.String,

    @Json(name = "infoMessage")
    val infoMessage: kotlin.String

) : Parcelable 
{
    // @JvmOverloads lets Java callers drop trailing arguments, so from Java only a leading run of
    // fields can be replaced. Kotlin callers can name any field. Opening and Phone are shared with
    // this instance, not copied.
    @JvmOverloads
    fun copyGenerated(name: kotlin.String = this.name, category: kotlin.String = this.category, categoryId: kotlin.String = this.categoryId, opening: Opening = this.opening, location: kotlin.String = this.location, phone: Phone = this.phone, prestataire: kotlin.String = this.prestataire, url: kotlin.String = this.url, infoMessage: kotlin.String = this.infoMessage) = StationService(name, category, categoryId, opening, location, phone, prestataire, url, infoMessage)

    companion object {
        // Each string defaults to its own field name. The nested Opening and Phone come from their
        // own test defaults.
        fun defaultTestsConstructor(name: kotlin.String = "name", category: kotlin.String = "category", categoryId: kotlin.String = "categoryId", opening: Opening = Opening.defaultTestsConstructor(), location: kotlin.String = "location", phone: Phone = Phone.defaultTestsConstructor(), prestataire: kotlin.String = "prestataire", url: kotlin.String = "url", infoMessage: kotlin.String = "infoMessage") = StationService(name, category, categoryId, opening, location, phone, prestataire, url, infoMessage)
    }
}
