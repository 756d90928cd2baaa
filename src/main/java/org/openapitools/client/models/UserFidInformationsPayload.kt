package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmOverloads

/**
 * fidInformation is non-null, unlike the fields of the wrapping models, so every instance carries
 * one.
 */
@Parcelize
data class UserFidInformationsPayload (
    @Json(name = "fidInformation")
    val fidInformation: UserFidInformation
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(fidInformation: UserFidInformation = this.fidInformation) = UserFidInformationsPayload(
            fidInformation = fidInformation
        )
    companion object {
        // The default comes from UserFidInformation's own test constructor rather than null,
        // because the field is non-null.
        fun defaultTestsConstructor(
            fidInformation: UserFidInformation = UserFidInformation.defaultTestsConstructor()
        ) : UserFidInformationsPayload {
            return UserFidInformationsPayload(
                fidInformation = fidInformation
            )
        }
    }
}
