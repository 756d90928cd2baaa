package fr.velbemex.sdkidfm

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.FeatureDarkMode
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.FeatureDemat
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.FeatureIDFM
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.FeatureSavOnly
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.FeatureTopup
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.SdkConfigurations

/**
 * Mutable builder over an immutable SdkConfigurations that starts from SdkConfigurations.getDefault().
 * Each setter swaps in a copied value and returns this for chaining.
 */
class SdkIdfmConfigurations {

    private var configurations: SdkConfigurations = SdkConfigurations.getDefault()

    /**
     * The darkMode, idfm and savOnly features may be absent. They fall back to false, true and
     * false, which must stay in line with NfcIdfmCore.configure.
     */
    val featureDarkMode: Boolean
        get() = configurations.features.darkMode?.enabled ?: false

    val featureDemat: Boolean
        get() = configurations.features.demat.enabled

    val featureIDFM: Boolean
        get() = configurations.features.idfm?.enabled ?: true

    val savOnly: Boolean
        get() = configurations.features.savOnly?.enabled ?: false

    val featureTopup: Boolean
        get() = configurations.features.topup.enabled

    /**
     * Indicate the status of the Dark Mode feature.
     *
     * @param darkModeEnabled True to activate the Dark Mode feature
     */
    fun featureDarkMode(darkModeEnabled: Boolean): SdkIdfmConfigurations {
        // Only the darkMode feature is replaced; every other feature is carried over by copy.
        configurations = configurations.copy(features = configurations.features.copy(
            darkMode = FeatureDarkMode(darkModeEnabled)
        ))
        return this
    }

    /**
     * Indicate the status of the Demat feature.
     *
     * @param enabled True to activate the Demat feature
     */
    fun featureDemat(enabled: Boolean): SdkIdfmConfigurations {
        configurations = configurations.copy(features = configurations.features.copy(
            demat = FeatureDemat(enabled)
        ))
        return this
    }

    /**
     * Indicate the status of the IDFM feature.
     *
     * @param enabled True to activate the IDFM feature
     */
    fun featureIDFM(enabled: Boolean): SdkIdfmConfigurations {
        configurations = configurations.copy(features = configurations.features.copy(
            idfm = FeatureIDFM(enabled)
        ))
        return this
    }

    /**
     * Indicate the status of the SavOnly feature.
     *
     * @param isSavOnly True to activate the SavOnly feature
     */
    fun featureSavOnly(isSavOnly: Boolean): SdkIdfmConfigurations {
        configurations = configurations.copy(features = configurations.features.copy(
            savOnly = FeatureSavOnly(isSavOnly)
        ))
        return this
    }

    /**
     * Indicate the status of the Top up feature.
     *
     * @param enabled True to activate the Top up feature
     */
    fun featureTopup(enabled: Boolean): SdkIdfmConfigurations {
        configurations = configurations.copy(features = configurations.features.copy(
            topup = FeatureTopup(enabled)
        ))
        return this
    }

    /**
     * Returns the current snapshot. Later setter calls reassign the field, so a value already
     * returned is not changed by them.
     */
    internal fun getConfigurations(): SdkConfigurations {
        return configurations
    }
}
