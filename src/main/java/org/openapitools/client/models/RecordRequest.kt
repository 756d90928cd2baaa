package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * geolocs is required and non-null, but the list may be empty.
 */
@Parcelize
data class RecordRequest (

    @Json(name = "geolocs")

    val geolocs: kotlin.collections.List<Geoloc>

) : Parcelable {

    /* Copy whose omitted arguments keep the values of this instance */
    @JvmOverloads
    fun copyGenerated(
        geolocs: kotlin.collections.List<Geoloc> = this.geolocs
    ): RecordRequest = RecordRequest(geolocs)

    /**
     * The default is an empty list, so the test instance carries no geolocs.
     */
    companion object {

        /* Instance with placeholder values for tests */
        fun defaultTestsConstructor(
            geolocs: kotlin.collections.List<Geoloc> = emptyList()
        ): RecordRequest = RecordRequest(geolocs)
    }
}
