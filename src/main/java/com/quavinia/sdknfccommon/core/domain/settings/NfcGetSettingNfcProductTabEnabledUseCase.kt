package com.quavinia.sdknfccommon.core.domain.settings

class NfcGetSettingNfcProductTabEnabledUseCase(
    private val nfcSettingsRepository: NfcSettingsRepository
) {
    /**
     * Reads the flag fresh each time, so a toggle is seen on the next call.
     */
    fun execute(): Boolean = nfcSettingsRepository.isNfcProductTabEnabled()
}
