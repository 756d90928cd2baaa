package com.quavinia.sdknfccommon.core.domain.settings

class NfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(
    private val nfcSettingsRepository: NfcSettingsRepository
) {
    fun execute(isNfcAutoMaterializeAfterPaymentEnabled: Boolean) {
        // Stores the flag as given, and the matching getter use case reads it back.
        nfcSettingsRepository.saveNfcAutoMaterializeAfterPaymentEnabled(
            isNfcAutoMaterializeAfterPaymentEnabled
        )
    }
}
