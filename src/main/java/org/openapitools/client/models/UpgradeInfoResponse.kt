package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data
class UpgradeInfoResponse (
    @Json(name = "upgradeInfo")
    val upgradeInfo: UpgradeInfoType?
): Parcelable {
    @JvmOverloads
    fun copyGenerated(
        upgradeInfo : UpgradeInfoType? = this.upgradeInfo
    ) : UpgradeInfoResponse  {
        return UpgradeInfoResponse(
            upgradeInfo = upgradeInfo
        )
    }

    companion object {
        /**
         * Defaults to null, the case with no upgrade information at all.
         */
        fun defaultTestsConstructor(
            upgradeInfo : UpgradeInfoType? = null
        ) : UpgradeInfoResponse  {
            return UpgradeInfoResponse(
                upgradeInfo = upgradeInfo
            )
        }
    }
}
