package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class SurveySendResponse (

    @Json(name = "enabled")
    val enabled: kotlin.Boolean?

):Parcelable {

    @JvmOverloads
    fun copyGenerated(
        enabled: kotlin.Boolean? = this.enabled
    ): SurveySendResponse = SurveySendResponse(enabled)

    companion object {
        // enabled defaults to null, which differs from false; readers must tell the three states
        // apart.
        fun defaultTestsConstructor(
            enabled: kotlin.Boolean? = null
        ): SurveySendResponse = SurveySendResponse(enabled)
    }
}
