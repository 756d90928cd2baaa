package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable lets an instance travel in a Bundle or Intent; the addresses list may be null as well
 * as empty.
 */
@Parcelize

data class JourneyLogRequest (

    @Json(name = "addresses")
    val addresses: kotlin.collections.List<JourneyLog>?

) : Parcelable {

    /**
     * Called with no argument this yields an equal instance holding the same list reference.
     */
    @JvmOverloads
    fun copyGenerated(
        addresses: kotlin.collections.List<JourneyLog>? = this.addresses
    ): JourneyLogRequest = JourneyLogRequest(addresses)

    companion object {
        /** Builds an instance with default values for tests. */
        fun defaultTestsConstructor(
            addresses: kotlin.collections.List<JourneyLog>? = null
        ): JourneyLogRequest = JourneyLogRequest(addresses)
    }
}
