package com.quavinia.fusion.feature.checkversion.repository

import android.os.Build
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.feature.checkversion.sharedpreferences.CheckVersionUpgradeSharedPref
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.openapitools.client.apis.CheckversionApi
import org.openapitools.client.models.OsInfo
import org.openapitools.client.models.OsType
import org.openapitools.client.models.UpgradeInfoRequest
import org.openapitools.client.models.UpgradeInfoResponse

class CheckVersionUpgradeRepositoryImpl :CheckVersionUpgradeRepository {

    private val sharedPrefs : CheckVersionUpgradeSharedPref by lazy { CheckVersionUpgradeSharedPref(MainApplication.instance) }
    private fun getSharedPref(): CheckVersionUpgradeSharedPref = sharedPrefs

    override val lastDisplayCheckVersionUpgradeDate: Date?
        get() = getSharedPref().getLastDisplayRecommendedUpgradeDate()

    override fun saveLastDisplayCheckVersionUpgradeDate(date : Date) {
        getSharedPref().saveLastDisplayRecommendedUpgradeDate(date)
    }

    /**
     * The dot count decides how RELEASE is split into its parts.
     */
    private fun countVersionDots(): Int {
        return Build.VERSION.RELEASE.count { it == '.' }
    }

    /**
     * A release such as "14" has no dot, so the whole string is the major. Any non-numeric text
     * throws NumberFormatException.
     */
    fun getOSVersionMajor(): Int {
        return if (countVersionDots() == 0) Build.VERSION.RELEASE.toInt()
        else Build.VERSION.RELEASE.substringBefore(".").toInt()
    }

    fun getOSVersionMinor(): Int {
        // "8.1" gives minor 1 and "8.1.0" gives 1. With three or more dots, the middle keeps inner
        // dots and toInt throws.
        return when (countVersionDots()) {
            0 -> 0
            1 -> Build.VERSION.RELEASE.substringAfter(".").toInt()
            else -> Build.VERSION.RELEASE.substringAfter(".").substringBeforeLast(".").toInt()
        }
    }

    /**
     * Only an exact "x.y.z" release has a patch, e.g. "8.1.0" gives 0 and "9.3.2" gives 2.
     * Everything else gives 0.
     */
    fun getOSVersionPatch(): Int {
        return when (countVersionDots()) {
            2 -> Build.VERSION.RELEASE.substringAfterLast(".").toInt()
            else -> 0
        }
    }

    /**
     * App version is a fixed string here: major 10, minor 226, patch 0.
     */
    private fun getAppVersionMajor(): Int {
        return "10.226.0".substringBefore(".").toInt()
    }

    private fun getAppVersionMinor(): Int {
        return "10.226.0".substringAfter(".").substringBeforeLast(".").toInt()
    }

    private fun getAppVersionPatch(): Int {
        return "10.226.0".substringAfterLast(".").toInt()
    }

    override suspend fun getUpgradeInfoResponse() : UpgradeInfoResponse =
        withContext(Dispatchers.IO) {
            // A new client is built per call from the current realtime base URL.
            val checkVersionApi = CheckversionApi(MainApplication.instance.realtimeApiConfig.baseUrl)
            checkVersionApi.upgradeInfo(
                UpgradeInfoRequest(
                    OsInfo(
                        OsType.ANDROID,
                        getOSVersionMajor(),
                        getOSVersionMinor(),
                        getOSVersionPatch()
                    ),
                    getAppVersionMajor(),
                    getAppVersionMinor(),
                    getAppVersionPatch()
                )
            )
        }
}
