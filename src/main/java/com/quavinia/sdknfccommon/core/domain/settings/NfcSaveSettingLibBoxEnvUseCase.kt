package com.quavinia.sdknfccommon.core.domain.settings

import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxEnv

class NfcSaveSettingLibBoxEnvUseCase(
    private val nfcSettingsRepository: NfcSettingsRepository
) {
    fun execute(libBoxEnv: LibBoxEnv) {
        // Passes the environment through unchanged, and the repository decides how it is stored.
        nfcSettingsRepository.saveNfcLibBoxEnv(libBoxEnv)
    }
}
