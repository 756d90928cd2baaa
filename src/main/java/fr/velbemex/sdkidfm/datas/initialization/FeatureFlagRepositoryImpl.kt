package fr.velbemex.sdkidfm.datas.initialization

import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.FeatureConfigurations
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository

import javax.inject.Inject

class FeatureFlagRepositoryImpl @Inject constructor(private val configurationsRepository: SdkConfigurationsRepository) :
    FeatureFlagRepository {

    /** Retrieve feature configurations from SDK configurations. */
    private val featureConfigurations: FeatureConfigurations
        get() = configurationsRepository.getSdkConfigurations().features

    /**
     * Each flag re-reads the SDK configurations; demat and topup have no fallback.
     */
    override fun isDematEnabled(): Boolean = featureConfigurations.demat.enabled

    override fun isTopupEnabled(): Boolean = featureConfigurations.topup.enabled

    /**
     * A missing idfm entry counts as enabled, while missing darkMode or savOnly entries count as
     * disabled.
     */
    override fun isIDFMEnabled(): Boolean = featureConfigurations.idfm?.enabled ?: true
    override fun isDarkModeEnabled(): Boolean = featureConfigurations.darkMode?.enabled ?: false

    override fun isSavOnlyEnabled(): Boolean = featureConfigurations.savOnly?.enabled ?: false
}
