package com.quavinia.sdkcommon.mpd.domain.settings

import com.quavinia.sdkcommon.mpd.data.settings.model.EtoilEnv

class MpdGetSettingEtoilEnvUseCase(private val mpdSettingsRepository: MpdSettingsRepository) {
    /**
     * No default is applied here; the repository's value is returned as is.
     */
    fun execute(): EtoilEnv = mpdSettingsRepository.getEtoilEnvironment()
}
