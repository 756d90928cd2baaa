package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common

import android.content.Context
import android.content.SharedPreferences

import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model.NavigoConnectUserConnectionStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi

import javax.inject.Inject

class NavigoConnectSharedPreferences @Inject constructor(
    val context: Context
) {

    companion object {
        private const val SHARED_PREFERENCES_KEY = "NAVIGO_CONNECT_SHARED_PREFERENCES"
        private const val KEY_USER_CONNECTION_STATUS = "NAVIGO_CONNECT_KEY_USER_CONNECTION_STATUS"
    }

    /**
     * Stored as a JSON string. Reading gives null when nothing has been saved yet.
     */
    var userConnectionStatus: NavigoConnectUserConnectionStatus?
        get() = getPreferences().getString(KEY_USER_CONNECTION_STATUS, null)?.let { json ->
            moshi.adapter(NavigoConnectUserConnectionStatus::class.java).fromJson(json)
        }
        set(value) {
            // apply() writes to disk in the background, but the in-memory copy updates at once. A
            // get right after a set already sees the new value.
            val editor = getPreferences().edit()
            editor.putString(
                KEY_USER_CONNECTION_STATUS,
                moshi.adapter(NavigoConnectUserConnectionStatus::class.java).indent("  ").toJson(value)
            ).apply()
            editor.apply()
        }

    /**
     * The preferences file is opened on first use, not when the class is built.
     */
    private fun getPreferences(): SharedPreferences = sharedPreferencesLazy.value

    private val sharedPreferencesLazy = lazy {
        context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
    }
}
