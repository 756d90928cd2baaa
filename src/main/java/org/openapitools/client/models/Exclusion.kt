package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable lets instances travel in a Bundle or Intent. A null ids is kept apart from an empty
 * list.
 */
@Parcelize
data class Exclusion (

    @Json(name = "line")
    val line: kotlin.String,

    @Json(name = "offerManager")
    val offerManager: kotlin.String,

    @Json(name = "type")
    val type: TransportationType,

    @Json(name = "ids")
    val ids: kotlin.collections.List<kotlin.String>?

) : Parcelable
{
    // Java callers get overloads that fill trailing arguments from this instance. The ids list is
    // passed on as is, not copied.
    @JvmOverloads
    fun copyGenerated(
        line: kotlin.String = this.line,
        offerManager: kotlin.String = this.offerManager,
        type: TransportationType = this.type,
        ids: kotlin.collections.List<kotlin.String>? = this.ids
    ) = Exclusion(line, offerManager, type, ids)

    // The three required fields get fixed placeholder strings; ids defaults to null.
    companion object {
        /**
        * Return a default instance (convenient for unittests)
        */
        fun defaultTestsConstructor(
            line: kotlin.String = "line",
            offerManager: kotlin.String = "offerManager",
            type: TransportationType = TransportationType.defaultTestsConstructor(),
            ids: kotlin.collections.List<kotlin.String>? = null
        ) = Exclusion(
        line = line,
        offerManager = offerManager,
        type = type,
        ids = ids
        )
    }
}
