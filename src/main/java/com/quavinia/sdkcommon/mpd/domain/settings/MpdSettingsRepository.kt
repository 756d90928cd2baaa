package com.quavinia.sdkcommon.mpd.domain.settings

import com.quavinia.sdkcommon.mpd.data.settings.model.EtoilEnv
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv

/**
 * Getters are non-null, so implementations must supply a value even before any save.
 */
interface MpdSettingsRepository {
    fun getMpdEnvironment(): MpdEnv
    fun getEtoilEnvironment(): EtoilEnv
    fun saveMpdEnvironment(mpdEnvironment: MpdEnv)
    fun saveEtoilEnvironment(etoilEnvironment: EtoilEnv)
}
