package com.quavinia.sdkcommon.mpd.domain.settings

import com.quavinia.sdkcommon.mpd.data.settings.model.EtoilEnv

class MpdSaveSettingEtoilEnvUseCase(private val mpdSettingsRepository: MpdSettingsRepository) {
    /**
     * Writes at once, not deferred; returns Unit per the interface.
     */
    fun execute(etoilEnv: EtoilEnv) = mpdSettingsRepository.saveEtoilEnvironment(etoilEnv)
}
