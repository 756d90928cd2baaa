package com.quavinia.sdkcommon.mpd.domain.settings

import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv

class MpdSaveSettingMpdEnvUseCase(private val mpdSettingsRepository: MpdSettingsRepository) {
    /**
     * Writes at once, not deferred; returns Unit per the interface.
     */
    fun execute(mpdEnv: MpdEnv) = mpdSettingsRepository.saveMpdEnvironment(mpdEnv)
}
