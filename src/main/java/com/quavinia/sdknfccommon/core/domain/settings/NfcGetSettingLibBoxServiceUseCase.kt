package com.quavinia.sdknfccommon.core.domain.settings

import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxService

class NfcGetSettingLibBoxServiceUseCase(
    private val nfcSettingsRepository: NfcSettingsRepository
) {
    /**
     * Reads the current service choice on every call, so a later save shows up immediately.
     */
    fun execute(): LibBoxService = nfcSettingsRepository.getNfcLibBoxService()
}
