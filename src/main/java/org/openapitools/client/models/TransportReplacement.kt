package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class TransportReplacement (

    @Json(name = "transportationInfo")
    val transportationInfo: TransportationInfo,

    @Json(name = "date")
    val date: ZonedDateTime

): Parcelable {

    /**
     * Omitted arguments keep this instance's values.
     */
    @JvmOverloads
    fun copyGenerated(
        transportationInfo: TransportationInfo = this.transportationInfo,
        date: ZonedDateTime = this.date
    ): TransportReplacement = TransportReplacement(transportationInfo, date)

    /**
     * date defaults to the current time, so two default instances differ and compare unequal; pass
     * a fixed date for reproducible tests.
     */
    companion object {
        // Builds an instance with placeholder values for tests
        fun defaultTestsConstructor(
            transportationInfo: TransportationInfo = TransportationInfo.defaultTestsConstructor(),
            date: ZonedDateTime = ZonedDateTime.now()
        ): TransportReplacement = TransportReplacement(transportationInfo, date)
    }
}
