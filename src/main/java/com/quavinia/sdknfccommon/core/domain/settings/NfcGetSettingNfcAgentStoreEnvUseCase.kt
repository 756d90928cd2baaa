package com.quavinia.sdknfccommon.core.domain.settings

import com.quavinia.sdknfccommon.core.data.settings.model.NfcAgentStoreEnv

class NfcGetSettingNfcAgentStoreEnvUseCase(
    private val nfcSettingsRepository: NfcSettingsRepository
) {
    /**
     * Returns the stored agent store environment as is, with no check or default here.
     */
    fun execute(): NfcAgentStoreEnv = nfcSettingsRepository.getNfcAgentStoreEnv()
}
