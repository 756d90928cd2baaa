package com.quavinia.fusion.common.util

import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Build
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.travels.tickets.catalog.DeviceIdentification
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * featureFlags is never read in this class.
 */
class NfcUtils @JvmOverloads constructor(
    private val appContext: Context,
    private val eligibilityParams: NfcEligibilityParams = NfcEligibilityParams(
        Build.MODEL,
        Build.BRAND
    ),
    private val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(appContext),
    private val featureFlags: IFeatureFlags = PersistedFeatureFlags
) {

    data class NfcEligibilityParams(val deviceModel: String, val deviceBrand: String)

    /**
     * Asks the system NFC service, not the injected nfcAdapter. Returns false when the service or
     * its default adapter is missing.
     */
    fun isNfcEnabled(): Boolean {
        (appContext.getSystemService(Context.NFC_SERVICE) as? NfcManager)?.run {
            return defaultAdapter?.isEnabled ?: false
        } ?: return false
    }

    fun isNfcLocalAvailable() = nfcAdapter != null

    fun isSdkIntSupOrEqualM() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * True as soon as any listed entry matches this device's model and brand.
     */
    fun isDeviceBlacklisted() =
        listBlackListedDevices().none { it.matches(eligibilityParams.deviceModel, eligibilityParams.deviceBrand) }
                .not()

    /**
     * Each line must have exactly three comma-separated fields, and the first is ignored. For
     * example, "a,b,c" gives id "b" and brand "c". Closing the reader also closes the raw stream.
     */
    fun listBlackListedDevices(): List<DeviceIdentification> {
        val stream = appContext.resources.openRawResource(R.raw.nfc_blacklist)
        return BufferedReader(InputStreamReader(stream)).use { reader ->
            val devices: MutableList<DeviceIdentification> = mutableListOf()
            for (line in reader.lineSequence()) {
                val device = line.split(",")
                // Keep lines with three fields, unless every field is empty
                if (device.size == 3 && !device.all { it == "" }) {
                    val id = device[1]
                    val brand = device[2]
                    devices.add(DeviceIdentification(id, brand))
                }
            }
            return@use devices.toList()
        }
    }
}
