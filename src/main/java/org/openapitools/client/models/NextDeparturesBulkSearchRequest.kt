package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * requests is nullable, and a null list is distinct from an empty one in equals.
 */
@Parcelize
data class NextDeparturesBulkSearchRequest (

    @Json(name = "requests")

    val requests: List<NextDeparturesBulkSearchRequestItem>?

): Parcelable {

    /**
     * Defaults to null rather than an empty list.
     */
    companion object {

        /**
         * This will provide default parameters for your generated model tests.
         * Please fill in your own values for the parameters so they make sense in your model tests!
         */
        fun defaultTestsConstructor(
            requests : List<NextDeparturesBulkSearchRequestItem>? = null
        ) = NextDeparturesBulkSearchRequest(
            requests = requests
        )
    }

    /**
     * Unless a new list is passed, the copy holds the same list reference as this instance.
     */
    @JvmOverloads
    fun copyGenerated(
        requests : List<NextDeparturesBulkSearchRequestItem>? = this.requests
    ) = NextDeparturesBulkSearchRequest (
        requests = requests
    )
}
