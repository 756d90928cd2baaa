package com.quavinia.sdknfccommon.core.domain.settings

class NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(
    private val nfcSettingsRepository: NfcSettingsRepository
) {
    /**
     * Asks the repository on every call, so the flag is never cached in this class.
     */
    fun execute(): Boolean = nfcSettingsRepository.isNfcAutoMaterializeAfterPaymentEnabled()
}
