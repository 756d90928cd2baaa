package com.quavinia.sdkcommon.mpd.data.settings

import android.content.Context
import android.content.SharedPreferences

import com.quavinia.sdkcommon.mpd.data.settings.model.EtoilEnv
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository

class MpdSettingsRepositoryImpl(private val context: Context) : MpdSettingsRepository {

    private val settingsSharedPreferences: SharedPreferences =
        context.getSharedPreferences(MPD_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * A stored name that no longer matches a constant makes valueOf throw. The catch then falls
     * back to the resource default instead of failing the read.
     */
    override fun getEtoilEnvironment(): EtoilEnv {
        return try {
            settingsSharedPreferences.getString(ETOIL_ENVIRONMENT_KEY, null)
                ?.let { EtoilEnv.valueOf(it) }
                ?: EtoilEnv.defaultValue(context)
        } catch (exception: Exception) {
            exception.printStackTrace()
            EtoilEnv.defaultValue(context)
        }
    }

    override fun getMpdEnvironment(): MpdEnv {
        return try {
            settingsSharedPreferences.getString(MPD_ENVIRONMENT_KEY, null)
                ?.let { MpdEnv.valueOf(it) }
                ?: MpdEnv.defaultValue(context)
        } catch (exception: Exception) {
            exception.printStackTrace()
            MpdEnv.defaultValue(context)
        }
    }

    /**
     * apply() commits asynchronously. A read right after still sees the new value from the
     * in-memory map.
     */
    override fun saveEtoilEnvironment(etoilEnvironment: EtoilEnv) {
        val editor = settingsSharedPreferences.edit()
        // The constant name is what is persisted, so renaming a constant makes saved values fall
        // back to the default.
        editor.putString(ETOIL_ENVIRONMENT_KEY, etoilEnvironment.name)
        editor.apply()
    }

    override fun saveMpdEnvironment(mpdEnvironment: MpdEnv) {
        val editor = settingsSharedPreferences.edit()
        editor.putString(MPD_ENVIRONMENT_KEY, mpdEnvironment.name)
        editor.apply()
    }
}

private const val MPD_SHARED_PREFERENCES = "MPD_SHARED_PREFERENCES"
private const val ETOIL_ENVIRONMENT_KEY = "ETOIL_ENVIRONMENT_KEY"
private const val MPD_ENVIRONMENT_KEY = "MPD_ENVIRONMENT_KEY"
