package com.quavinia.sdknfccommon.core.domain.blacklist

class NfcGetBlacklistDevicesUseCase(
    private val nfcBlacklistDevicesRepository: NfcBlacklistDevicesRepository
) {
    /**
     * Passes the repository's list through with no filtering here.
     */
    fun execute() = nfcBlacklistDevicesRepository.getBlacklist()
}
