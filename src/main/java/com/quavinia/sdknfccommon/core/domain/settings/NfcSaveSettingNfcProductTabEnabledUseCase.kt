package com.quavinia.sdknfccommon.core.domain.settings

class NfcSaveSettingNfcProductTabEnabledUseCase(
    private val nfcSettingsRepository: NfcSettingsRepository
) {
    fun execute(isNfcProductTabEnabled: Boolean) {
        // Forwards the flag unchanged, and persistence is left to the repository.
        nfcSettingsRepository.saveNfcProductTabEnabled(isNfcProductTabEnabled)
    }
}
