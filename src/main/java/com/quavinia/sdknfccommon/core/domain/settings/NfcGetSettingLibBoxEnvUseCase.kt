package com.quavinia.sdknfccommon.core.domain.settings

import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxEnv

class NfcGetSettingLibBoxEnvUseCase(
    private val nfcSettingsRepository: NfcSettingsRepository
) {
    /**
     * Returns the stored environment straight from the repository, with no caching or fallback
     * here.
     */
    fun execute(): LibBoxEnv = nfcSettingsRepository.getNfcLibBoxEnv()
}
