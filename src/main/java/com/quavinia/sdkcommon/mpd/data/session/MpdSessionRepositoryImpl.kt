package com.quavinia.sdkcommon.mpd.data.session

import android.content.Context
import android.net.Uri
import androidx.core.content.edit
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionRepository

internal class MpdSessionRepositoryImpl(context: Context) : MpdSessionRepository {
    private val sessionSharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME_SESSION, Context.MODE_PRIVATE)

    override fun saveToken(token: String) {
        sessionSharedPreferences.edit {
            putString(TOKEN_KEY, token)
        }
    }

    override fun clearToken() {
        sessionSharedPreferences.edit {
            remove(TOKEN_KEY)
        }
    }

    override fun saveDeepLinkUri(deepLinkUri: Uri?) {
        sessionSharedPreferences.edit {
            // A null URI is stored as an empty string, not removed; both readers treat blank
            // values as no deep link.
            putString(DEEPLINK_KEY, if (deepLinkUri == null) "" else deepLinkUri.toString())
        }
    }

    /**
     * Null when no token was saved or after clearToken.
     */
    override fun getToken(): String? = sessionSharedPreferences.getString(TOKEN_KEY, null)

    override fun getDeepLinkUri(): Uri? {
        val string = sessionSharedPreferences.getString(DEEPLINK_KEY, null)
        if (!string.isNullOrBlank()) {
            return Uri.parse(string)
        }
        return null
    }

    /**
     * True exactly when getDeepLinkUri would return a URI, since both apply the same blank check.
     */
    override fun isFromDeepLink(): Boolean {
        val string = sessionSharedPreferences.getString(DEEPLINK_KEY, null)
        return !string.isNullOrBlank()
    }
}

private const val SHARED_PREFERENCES_NAME_SESSION = "NFC_SHARED_PREFERENCES_NAME_SESSION"
private const val TOKEN_KEY = "TOKEN_KEY"
private const val DEEPLINK_KEY = "DEEPLINK_KEY"
