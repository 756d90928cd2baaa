package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImportTEROrderMessagePayload(
    @Json(name = "type")
    val type: kotlin.String?,
    @Json(name = "payload")
    val payload: ImportTEROrderPayload?
) : Parcelable {

    /**
     * Arguments left out keep this instance's values, so copyGenerated(type = x) changes only
     * type.
     */
    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: ImportTEROrderPayload? = this.payload
    ): ImportTEROrderMessagePayload = ImportTEROrderMessagePayload(type, payload)

    companion object {
        // Both fields default to null for tests.
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: ImportTEROrderPayload? = null
        ): ImportTEROrderMessagePayload = ImportTEROrderMessagePayload(type, payload)
    }
}
