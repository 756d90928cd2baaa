package fr.velbemex.sdkidfm.libraries.sdkcore.data.local

import android.app.Application
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.SdkConfigurations
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.deleteInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putInSharedPreference
import javax.inject.Inject

class SharedPrefsSdkConfigurationRepository @Inject constructor(
    private val application: Application
) {

    private val currentKey get() = application.getString(R.string.shared_pref_sdk_configurations_current_key)

    private val prefsName get() = application.getString(R.string.shared_pref_sdk_configurations_name)

    fun deleteCurrent() {
        application.deleteInSharedPreference(prefsName, currentKey)
    }

    /**
     * Returns null when nothing is stored. Malformed stored JSON makes Moshi's fromJson throw
     * rather than return null.
     */
    fun getCurrent(): SdkConfigurations?
        = application.getInSharedPreference(prefsName, currentKey)?.let { moshi.adapter(SdkConfigurations::class.java).fromJson(it) }

    /**
     * The two-space indent only changes formatting; getCurrent parses the stored text either way.
     */
    fun saveCurrent(versionCode: SdkConfigurations) = application
        .putInSharedPreference(
            prefsName,
            currentKey,
            moshi.adapter(SdkConfigurations::class.java).indent("  ").toJson(versionCode)
        )
}
