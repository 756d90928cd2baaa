package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmptyResult(
        @Json(name = "reason") val reason: String
) : Parcelable {

    /**
     * Copies this object; the reason keeps its current value if not given.
     */
    @JvmOverloads
    fun copyGenerated(
            reason: String = this.reason
    ) = EmptyResult(reason)

    companion object {
        // reason cannot be null, so the default is the fixed text "reason" rather than null.
        fun defaultTestsConstructor(
                reason: String = "reason"
        ) = EmptyResult(reason)
    }
}
