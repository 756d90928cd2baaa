package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * informations sur l'arrêt programme
 */
@Parcelize
data class TrainStopMetadata(
        @Json(name = "airport")
        val airport: Boolean?
) : Parcelable {
    // Copy where an omitted argument keeps this instance's value
    @JvmOverloads
    fun copyGenerated(airport: Boolean? = this.airport) = TrainStopMetadata(airport)

    companion object {
        // With no argument, airport stays null, not false, so null and false remain distinct.
        fun defaultTestsConstructor(airport: Boolean? = null) = TrainStopMetadata(airport)
    }
}
