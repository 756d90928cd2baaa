package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HappyCardRegisterResponse(

    @Json(name = "happyCardInformation")
    val happyCardInformation: HappyCardInformation

) : Parcelable {
    /**
     * Generates Java overloads, so Java callers may call this with no argument.
     */
    @JvmOverloads
    fun copyGenerated(
        happyCardInformation: HappyCardInformation = this.happyCardInformation
    ): HappyCardRegisterResponse {
        return HappyCardRegisterResponse(
            happyCardInformation = happyCardInformation
        )
    }

    companion object {
        /**
         * Nests HappyCardInformation's own test default, so a test gets a complete response
         * without setting any card fields.
         */
        fun defaultTestsConstructor(
            happyCardInformation: HappyCardInformation = HappyCardInformation.defaultTestsConstructor()
        ): HappyCardRegisterResponse {
            return HappyCardRegisterResponse(
                happyCardInformation = happyCardInformation
            )
        }
    }
}
