package com.quavinia.sdknfccommon.core.domain.settings

import com.quavinia.sdknfccommon.core.data.settings.model.NfcAgentStoreEnv

class NfcSaveSettingNfcAgentStoreEnvUseCase(
    private val nfcSettingsRepository: NfcSettingsRepository
) {
    fun execute(nfcAgentStoreEnv: NfcAgentStoreEnv) {
        // Hands the environment to the repository as given, with no validation here.
        nfcSettingsRepository.saveNfcAgentStoreEnv(nfcAgentStoreEnv)
    }
}
