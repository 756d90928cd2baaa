package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NextDeparturesBulkSearchRequestItemExt (

    @Json(name = "id")
    val id: kotlin.String?

) : Parcelable {

    /**
     * Java callers get overloads too, so copyGenerated() with no arguments returns an equal copy.
     */
    @JvmOverloads
    fun copyGenerated(
        id: kotlin.String? = this.id
    ): NextDeparturesBulkSearchRequestItemExt = NextDeparturesBulkSearchRequestItemExt(id)

    companion object {
        // Test instance whose id stays null unless one is given.
        fun defaultTestsConstructor(
            id: kotlin.String? = null
        ): NextDeparturesBulkSearchRequestItemExt = NextDeparturesBulkSearchRequestItemExt(id)
    }
}
