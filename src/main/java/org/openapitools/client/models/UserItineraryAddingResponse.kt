package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmOverloads

@Parcelize
data class UserItineraryAddingResponse(

    @Json(name = "id")
    val id: kotlin.String
) : Parcelable {

    /**
     * Omitting the id keeps this instance's id. The field is non-null, so a replacement must be
     * non-null too.
     */
    @JvmOverloads
    fun copyGenerated(
        id: kotlin.String = this.id
    ): UserItineraryAddingResponse = UserItineraryAddingResponse(id)

    companion object {
        // Test factory. The non-null id needs some value, so it defaults to the literal "id".
        fun defaultTestsConstructor(
            id: kotlin.String = "id"
        ): UserItineraryAddingResponse = UserItineraryAddingResponse(id)
    }
}
