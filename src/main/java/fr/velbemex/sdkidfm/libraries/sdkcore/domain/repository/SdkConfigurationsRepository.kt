package fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.SdkConfigurations

interface SdkConfigurationsRepository {

    fun getSdkConfigurations(): SdkConfigurations

    /**
     * Returns a Boolean, so callers should check it rather than assume success.
     */
    fun applySdkConfigurations(configurations: SdkConfigurations): Boolean

    fun resetToDefaultSdkConfigurations(): Boolean
}
