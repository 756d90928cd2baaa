package com.quavinia.sdknfccommon.core.domain.settings

import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxService

class NfcSaveSettingLibBoxServiceUseCase(
    private val nfcSettingsRepository: NfcSettingsRepository
) {
    fun execute(libBoxService: LibBoxService) {
        // Forwards the service choice unchanged, and the repository handles storage and overwrite.
        nfcSettingsRepository.saveNfcLibBoxService(libBoxService)
    }
}
