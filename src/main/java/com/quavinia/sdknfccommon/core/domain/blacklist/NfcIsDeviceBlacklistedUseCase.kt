package com.quavinia.sdknfccommon.core.domain.blacklist

import com.quavinia.sdknfccommon.core.domain.blacklist.model.NfcDevice

class NfcIsDeviceBlacklistedUseCase(
    private val nfcBlacklistDevicesRepository: NfcBlacklistDevicesRepository
) {
    /**
     * Matching is left to the repository; this class adds no comparison rule.
     */
    fun execute(nfcDevice: NfcDevice) =
        nfcBlacklistDevicesRepository.isBlacklisted(nfcDevice)
}
