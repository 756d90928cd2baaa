package fr.velbemex.sdkidfm

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import dagger.android.AndroidInjector
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsEntryPoint
import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContracts
import fr.velbemex.sdkidfm.features.contracts.presentation.model.UnknownSdkIdfmException
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.di.DaggerApplicationComponent
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener
import kotlin.jvm.JvmStatic

object NfcIdfmCore {

    /**
     * A new repository is built on every call. No state is held in this object; settings persist
     * only through what the repository stores.
     */
    private fun createConfigurationRepository(application: Application): SdkConfigurationsRepository {
        return SdkConfigurationSharedPreferences(
            SharedPrefsSdkConfigurationRepository(application),
            ExceptionHandler()
        )
    }

    /**
     * Apply new configurations during the App's life cycle.
     */
    @JvmStatic
    fun applyNewConfigurations(
        application: Application,
        sdkConfigurations: SdkIdfmConfigurations
    ): Boolean {
        val domainConfiguration = sdkConfigurations.getConfigurations()
        val isSDKConfigurationSet: Boolean = createConfigurationRepository(application).applySdkConfigurations(
            domainConfiguration
        )
        // A missing darkMode feature counts as off, the same fallback SdkIdfmConfigurations uses.
        val isDarkModeEnabled: Boolean = domainConfiguration.features.darkMode?.enabled ?: false

        // Dark mode is applied process-wide even when applySdkConfigurations returned false. That
        // result is only passed back to the caller.
        applyDarkModeDefault(isDarkModeEnabled)
        Log.d("[SdkIdfm]", "Configurations has been changed : $domainConfiguration")
        return isSDKConfigurationSet;
    }

    /**
     * setDefaultNightMode is called only when the mode actually differs, because changing it can
     * recreate running activities. Turning dark mode off forces MODE_NIGHT_NO rather than
     * following the system.
     */
    private fun applyDarkModeDefault(isDarkModeEnabled: Boolean) {
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        if (isDarkModeEnabled) {
            if (nightMode != AppCompatDelegate.MODE_NIGHT_YES) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        } else if (nightMode != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * Configure the SDK before launching the [NfcIdfm.start] use case.
     *
     * @param application the application
     * @return instance of the SDK IDFM configuration that can be used to configure the SDK
     */
    @JvmStatic
    fun configure(application: Application): SdkIdfmConfigurations {
        val configurations = SdkIdfmConfigurations()
        val domainConfiguration = createConfigurationRepository(application).getSdkConfigurations()
        // Missing idfm falls back to enabled and missing darkMode to disabled. savOnly is not
        // copied, so it keeps its default until start or startSav sets it.
        configurations.featureIDFM(domainConfiguration.features.idfm?.enabled ?: true)
        configurations.featureTopup(domainConfiguration.features.topup.enabled)
        configurations.featureDemat(domainConfiguration.features.demat.enabled)
        configurations.featureDarkMode(domainConfiguration.features.darkMode?.enabled ?: false)
        return configurations
    }

    @JvmStatic
    @DrawableRes
    fun getIdfmLogoResId(): Int {
        return R.drawable.ic_idfm_logo_small
    }

    @JvmStatic
    fun initialize(
        application: Application,
        idfmTrackingListener: IdfmTrackingListener?
    ): AndroidInjector<Any> {
        return DaggerApplicationComponent.builder()
            .application(application)
            .idfmTrackingListener(idfmTrackingListener)
            .build()
            .androidInjector()
    }

    @JvmStatic
    fun isInjectable(instance: Any): Boolean {
        // Either package can be null, which makes the result false. For example,
        // "fr.velbemex.sdkidfm.features.x" against "fr.velbemex.sdkidfm" gives true.
        val packageA = instance::class.java.`package`?.name
        val packageB = NfcIdfm::class.java.`package`?.name
        return packageA != null && packageB != null && packageA.startsWith(packageB)
    }

    internal fun resetDefaultSdkIdfmConfigurations(application: Application): Boolean {
        return createConfigurationRepository(application).resetToDefaultSdkConfigurations()
    }

    @JvmStatic
    fun start(activity: Activity, sdkIdfmConfigurations: SdkIdfmConfigurations? = null) {
        // The order matters. savOnly must be set before applyNewConfigurations so that the
        // persisted settings carry it when the initialization screen opens.
        val finalConfiguration = sdkIdfmConfigurations ?: configure(activity.application)
        finalConfiguration.featureSavOnly(isSavOnly = false)
        applyNewConfigurations(activity.application, finalConfiguration)
        activity.startActivity(Actions.openInitializationIntent(activity))
    }

    @JvmStatic
    fun startSav(activity: Activity, sdkIdfmConfigurations: SdkIdfmConfigurations? = null) {
        val finalConfiguration = sdkIdfmConfigurations ?: configure(activity.application)
        finalConfiguration.featureSavOnly(isSavOnly = true)
        applyNewConfigurations(activity.application, finalConfiguration)
        activity.startActivity(Actions.openInitializationIntent(activity))
    }

    suspend fun getMaterializedContracts(application: Application): MaterializedContracts {
        return ContractsEntryPoint(application).getContracts() ?: throw UnknownSdkIdfmException()
    }
}
