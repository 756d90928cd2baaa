package fr.velbemex.sdkidfm.libraries.sdkcore.data

import android.util.Log
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.SdkConfigurations
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository
import javax.inject.Inject

class SdkConfigurationSharedPreferences @Inject constructor(
    private val sharedPreferencesDataSource: SharedPrefsSdkConfigurationRepository,
    private val exceptionHandler: ExceptionHandler,
) : SdkConfigurationsRepository {
    /**
     * Falls back to the default when nothing is stored, so callers never receive null.
     */
    override fun getSdkConfigurations(): SdkConfigurations =
        sharedPreferencesDataSource.getCurrent() ?: SdkConfigurations.getDefault()

    /**
     * Any exception is reported, logged and turned into false rather than rethrown, so callers
     * must check the result.
     */
    override fun applySdkConfigurations(configurations: SdkConfigurations): Boolean = try {
        sharedPreferencesDataSource.saveCurrent(configurations)
        true
    } catch (e: Exception) {
        exceptionHandler.handleException(e)
        Log.e("SdkConfigurationsRepo", "Error when trying to save current configurations", e)
        false
    }

    /**
     * After deletion, getSdkConfigurations returns the default configuration.
     */
    override fun resetToDefaultSdkConfigurations(): Boolean {
        return try {
            sharedPreferencesDataSource.deleteCurrent()
            true
        } catch (e: Exception) {
            exceptionHandler.handleException(e)
            Log.e("SdkConfigurationsRepo", "Error when trying to restore configurations", e)
            false
        }
    }
}
