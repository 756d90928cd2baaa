package com.quavinia.sdknfccommon.core.data.blacklist

import android.content.res.Resources
import com.quavinia.sdknfccommon.core.R
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcBlacklistDevicesRepository
import com.quavinia.sdknfccommon.core.domain.blacklist.model.NfcDevice

class NfcBlacklistDevicesRepositoryImpl(private val resources: Resources) : NfcBlacklistDevicesRepository {

    /**
     * Filled on the first call and reused afterwards, so the raw file is parsed at most once per
     * instance.
     */
    private var nfcBlacklistDevices: List<NfcDevice>? = null

    override fun getBlacklist(): List<NfcDevice> {
        if (nfcBlacklistDevices == null) {
            nfcBlacklistDevices = getBlacklist(resources)
        }
        return nfcBlacklistDevices.orEmpty()
    }

    override fun isBlacklisted(nfcDevice: NfcDevice): Boolean {
        return getBlacklist().contains(nfcDevice)
    }

    private fun getBlacklist(resources: Resources): List<NfcDevice> =
        resources.openRawResource(R.raw.nfc_blacklist_devices).use { stream ->
            stream.bufferedReader().useLines { lines ->
                lines.mapNotNull { line ->
                    val parts = line.split(',')

                    // Only lines with exactly three fields, not all empty, are kept. The first
                    // field is ignored: "x,A1,Acme" gives model A1, brand Acme, while ",," is
                    // skipped.
                    if (parts.size == 3 && parts.any { it != "" }) {
                        val model = parts[1]
                        val brand = parts[2]

                        NfcDevice(model, brand)
                    } else {
                        null
                    }
                }.toList()
            }
        }
}
