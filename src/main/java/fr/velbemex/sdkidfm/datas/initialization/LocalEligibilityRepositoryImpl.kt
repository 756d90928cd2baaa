package fr.velbemex.sdkidfm.datas.initialization

import android.os.Build

import fr.velbemex.sdkidfm.datas.initialization.local.LocalEligibilityDataSource
import fr.velbemex.sdkidfm.datas.initialization.local.NfcDataSource
import fr.velbemex.sdkidfm.datas.initialization.model.DeviceIdentification
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository

import javax.inject.Inject

class LocalEligibilityRepositoryImpl @Inject constructor(
    private val nfcDataSource: NfcDataSource,
    private val localEligibilityDataSource: LocalEligibilityDataSource,
    private val deviceIdentification: DeviceIdentification,
) : LocalEligibilityRepository {

    /**
     * Ineligible whenever brand or model is unknown, even with no blacklist entry.
     */
    override fun isDematLocalEligible(): Boolean {
        val brand = deviceIdentification.brand
        val model = deviceIdentification.model
        // A device is eligible only if no blacklist entry matches its model and brand.
        return brand != null && model != null
                && localEligibilityDataSource.listBlackListedDevices().none { it.matches(model, brand) }
    }

    override fun isTopupLocalEligible(): Boolean {
        // Requires an NFC adapter and API 23 (M) or later.
        return nfcDataSource.isNfcLocalAvailable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }
}
