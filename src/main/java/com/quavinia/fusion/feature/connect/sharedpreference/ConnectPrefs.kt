package com.quavinia.fusion.feature.connect.sharedpreference

import android.content.Context
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

/** SharedPreferences used by the connect feature
 *
 */
class ConnectPrefs(context: Context ) : AbstractPrefs(context) {


    companion object {
        /**
         * Each value gives one connect call (login, logout or refresh) its own stored correlation
         * ID, so the three IDs are created and cleared independently.
         */
        enum class ConnectCorrelationIDPrefsKey(val prefKey : String) {
            LOGIN("LOGIN_CORRELATION_ID"),
            LOGOUT("LOGOUT_CORRELATION_ID"),
            REFRESH("REFRESH_CORRELATION_ID")
        }
    }

    override fun getSharedPreferenceKey(): String = "CONNECT_SHARED_PREFERENCES"

    // -----------------------------------------------------

    fun setTokensRegisteredInBackEnd(tokenIsRegisteredInBackEnd: Boolean) {
        val editor = mPreferences.edit()
        editor.putBoolean("KEY_ARE_TOKENS_REGISTERED_IN_BACK_END", tokenIsRegisteredInBackEnd)
        editor.apply()
    }

    fun areTokensRegisteredInBackEnd(): Boolean  {
        // Defaults to false when the flag has never been written.
        return mPreferences.getBoolean("KEY_ARE_TOKENS_REGISTERED_IN_BACK_END", false)
    }

    // -----------------------------------------------------

    suspend fun getConnectCorrelationID(connectCallPrefsKey: ConnectCorrelationIDPrefsKey): String {
        val mutex = Mutex()
        return mutex.withLock {
            // A missing value and an empty one are both treated as absent. A random UUID is then
            // stored, so later calls return the same ID until it is cleared.
            var correlationId : String = mPreferences.getString(connectCallPrefsKey.prefKey,null) ?: ""
            if (correlationId.isEmpty()) {
                correlationId = UUID.randomUUID().toString()
                val editor = mPreferences.edit()
                editor.putString(connectCallPrefsKey.prefKey, correlationId)
                editor.apply()
            }
            correlationId
        }
    }

    fun clearConnectCorrelationID(connectCallPrefsKey: ConnectCorrelationIDPrefsKey) {
        val editor = mPreferences.edit()
        // Writing null removes the key, so the next getConnectCorrelationID call generates a new
        // ID.
        editor.putString(connectCallPrefsKey.prefKey, null)
        editor.apply()
    }

}
