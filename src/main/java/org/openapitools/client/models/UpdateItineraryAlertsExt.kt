package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize

data class UpdateItineraryAlertsExt (

    @Json(name = "alertId")
    val alertId: kotlin.String?
    ) : Parcelable {

    /**
     * Java callers get one overload per omitted trailing argument. Omitted arguments keep this
     * instance's value.
     */
    @JvmOverloads
    fun copyGenerated(alertId: kotlin.String? = this.alertId) = UpdateItineraryAlertsExt(alertId)

    companion object {
        fun defaultTestsConstructor(alertId: kotlin.String? = null) = UpdateItineraryAlertsExt(alertId)
    }
}
