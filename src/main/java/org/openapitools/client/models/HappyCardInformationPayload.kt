package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * happyCardInformation is non-null, unlike the wrappers around it. The test default builds a
 * nested default instance rather than null, and copyGenerated cannot clear it.
 */
@Parcelize
data class HappyCardInformationPayload (
    @Json(name = "happyCardInformation")
    val happyCardInformation: HappyCardInformation
) : Parcelable {
    companion object {
        /**
        * Creates a new default instance of this class, which is suitable for tests.
        */
        fun defaultTestsConstructor(
                happyCardInformation: HappyCardInformation = HappyCardInformation.defaultTestsConstructor()
        ) = HappyCardInformationPayload(happyCardInformation)
    }

    /**
    * Creates a copy of this instance, optionally replacing any of the parameters.
    */
    @JvmOverloads
    fun copyGenerated(
        happyCardInformation: HappyCardInformation = this.happyCardInformation
    ) = HappyCardInformationPayload(happyCardInformation)
}
