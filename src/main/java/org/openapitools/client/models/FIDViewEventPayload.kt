package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * "status" is the only non-null field, so every construction path must supply it. A null
 * "dematCardTypes" is a different value from an empty list.
 */
@Parcelize
data class FIDViewEventPayload(
    @Json(name = "status")
    val status: kotlin.String,
    @Json(name = "dematCardTypes")
    val dematCardTypes: List<kotlin.String>?
) : Parcelable {

    /** Copies this instance; omitted arguments keep their current values. */
    @JvmOverloads
    fun copyGenerated(
        status: kotlin.String = this.status,
        dematCardTypes: List<kotlin.String>? = this.dematCardTypes
    ): FIDViewEventPayload = FIDViewEventPayload(status, dematCardTypes)

    companion object {
        /** Builds an instance with placeholder defaults for tests. */
        fun defaultTestsConstructor(
            status: kotlin.String = "status",
            dematCardTypes: List<kotlin.String>? = null
        ): FIDViewEventPayload = FIDViewEventPayload(status, dematCardTypes)
    }
}
