package fr.velbemex.sdkidfm.libraries.mock.data.local

import android.app.Application
import fr.velbemex.sdkidfm.libraries.mock.R
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putInSharedPreference
import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(
    private val application: Application
) : SettingsRepository {

    /**
     * The name is read from resources on each access rather than cached.
     */
    private val sharedPrefName: String
        get() = application.getString(R.string.shared_pref_name_library_ugap_service)

    /**
     * Returns null when nothing is stored under the key. A stored value that is not valid JSON for
     * NfcMockSettings makes the Moshi adapter fail here.
     */
    override fun nfcSettings(): NfcMockSettings? {
        return application.getInSharedPreference(
            sharedPrefName,
            NFC_SETTINGS_KEY
        ).let { jsonString ->
            jsonString?.let {
                moshi.adapter<NfcMockSettings>(NfcMockSettings::class.java).fromJson(it)
            }
        }
    }

    override fun saveNfcSettings(nfcSettings: NfcMockSettings) {
        // The indentation only changes layout; nfcSettings reads the value back with the same
        // adapter type.
        application.putInSharedPreference(
            sharedPrefName,
            NFC_SETTINGS_KEY,
            moshi.adapter<NfcMockSettings>(NfcMockSettings::class.java)
                .indent("  ")
                .toJson(nfcSettings)
        )
    }

    companion object {
        private const val NFC_SETTINGS_KEY = "NFC_SETTINGS_KEY"
    }
}
