package fr.velbemex.sdkidfm.libraries.mock.data.local

import fr.velbemex.sdkidfm.domains.initialization.EligibilityCounterRepository
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import javax.inject.Inject

class MockEligibilityCounterRepository @Inject constructor(
    private val settingsRepository: SettingsRepository
) : EligibilityCounterRepository {
    /**
     * The count comes only from the NFC settings and is 0 when none are set; increment and reset
     * never change it.
     */
    override fun getCount(): Int {
        return settingsRepository.nfcSettings()?.eligibilityCounter ?: 0
    }

    override fun increment() {
        // Empty
    }

    override fun resetCount() {
        // Empty
    }
}
