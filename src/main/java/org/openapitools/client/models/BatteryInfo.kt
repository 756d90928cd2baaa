package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BatteryInfo(
        @Json(name = "percentage")
        val percentage: kotlin.Int,

        @Json(name = "level")
        val level: LevelType
) : Parcelable {

    // Copy where every omitted argument keeps the current value
    @JvmOverloads
    fun copyGenerated(
            percentage: kotlin.Int = this.percentage,
            level: LevelType = this.level
    ): BatteryInfo = BatteryInfo(percentage, level)

    companion object {
        // Both fields are non-null, so the defaults are 0 and LevelType's own test default instead
        // of null.
        fun defaultTestsConstructor(
                percentage: kotlin.Int = 0,
                level: LevelType = LevelType.defaultTestsConstructor()
        ): BatteryInfo = BatteryInfo(percentage, level)
    }
}
