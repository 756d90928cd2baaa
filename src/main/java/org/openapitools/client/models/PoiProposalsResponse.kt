package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * POI proposals, split into those around the user and the others.
 */
@Parcelize
data class PoiProposalsResponse (

    @Json(name = "aroundMe")
    val aroundMe: kotlin.collections.List<Poi>?,

    @Json(name = "others")
    val others: kotlin.collections.List<Poi>?
) : Parcelable {

    /**
     * Defaults keep this instance's values, so only the named fields change; the same list
     * references are passed on. Java gets overloads that drop trailing parameters.
     */
    @JvmOverloads
    fun copyGenerated(
        aroundMe: kotlin.collections.List<Poi>? = this.aroundMe,
        others: kotlin.collections.List<Poi>? = this.others
    ): PoiProposalsResponse = PoiProposalsResponse(aroundMe, others)

    companion object {
        // Leaves both lists null, meaning absent rather than empty.
        fun defaultTestsConstructor(
            aroundMe: kotlin.collections.List<Poi>? = null,
            others: kotlin.collections.List<Poi>? = null
        ): PoiProposalsResponse = PoiProposalsResponse(aroundMe, others)
    }
}
