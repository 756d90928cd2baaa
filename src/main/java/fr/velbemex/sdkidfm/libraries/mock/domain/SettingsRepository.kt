package fr.velbemex.sdkidfm.libraries.mock.domain

import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings

/**
 * nfcSettings is nullable, so callers must handle having no NFC mock settings.
 */
interface SettingsRepository {
    fun nfcSettings(): NfcMockSettings?
    fun saveNfcSettings(nfcSettings: NfcMockSettings)
}
