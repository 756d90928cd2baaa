package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

@Parcelize
data class CityScootInfo (
    @Json(name = "name")
    val name: String,
    @Json(name = "licensePlate")
    val licensePlate: String,
    @Json(name = "battery")
    val battery: Int,
    @Json(name = "updateDate")
    val updateDate: ZonedDateTime,
    @Json(name = "dataWarn")
    val dataWarn: Boolean
) : Parcelable {
    /**
     * Returns a copy with the given fields replaced; omitted fields keep their current values.
     */
    @JvmOverloads
    fun copyGenerated(
        name: String = this.name,
        licensePlate: String = this.licensePlate,
        battery: Int = this.battery,
        updateDate: ZonedDateTime = this.updateDate,
        dataWarn: Boolean = this.dataWarn
    ): CityScootInfo = CityScootInfo(
        name, licensePlate, battery, updateDate, dataWarn
    )

    /**
     * Generated factory constructor
     */
    companion object {
        // default test case
        fun defaultTestsConstructor(
            name: String = "name",
            licensePlate: String = "licensePlate",
            battery: Int = 0,
            updateDate: ZonedDateTime = ZonedDateTime.now(),
            dataWarn: Boolean = false
        ): CityScootInfo = CityScootInfo(
            name, licensePlate, battery, updateDate, dataWarn
        )
    }
}
