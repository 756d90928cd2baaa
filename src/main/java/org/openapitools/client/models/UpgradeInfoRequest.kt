package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data
class UpgradeInfoRequest (
    @Json(name = "osInfo")
    val osInfo: OsInfo,
    @Json(name = "major")
    val major: kotlin.Int,
    @Json(name = "minor")
    val minor: kotlin.Int,
    @Json(name = "patch")
    val patch: kotlin.Int
): Parcelable {
    @JvmOverloads
    fun copyGenerated(
        osInfo : OsInfo = this.osInfo,
        major : kotlin.Int = this.major,
        minor : kotlin.Int = this.minor,
        patch : kotlin.Int = this.patch
    ) : UpgradeInfoRequest  {
        return UpgradeInfoRequest(
            osInfo = osInfo,
            major = major,
            minor = minor,
            patch = patch
        )
    }

    companion object {
        /**
         * Version parts all default to 0 and osInfo to OsInfo's own test default.
         */
        fun defaultTestsConstructor(
            osInfo : OsInfo = OsInfo.defaultTestsConstructor(),
            major : kotlin.Int = 0,
            minor : kotlin.Int = 0,
            patch : kotlin.Int = 0
        ) : UpgradeInfoRequest  {
            return UpgradeInfoRequest(
                osInfo = osInfo,
                major = major,
                minor = minor,
                patch = patch
            )
        }
    }
}
