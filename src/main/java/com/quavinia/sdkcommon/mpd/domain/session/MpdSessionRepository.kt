package com.quavinia.sdkcommon.mpd.domain.session

import android.net.Uri

interface MpdSessionRepository {
    /**
     * Called at the start of every new user session.
     */
    fun clearToken()
    fun saveToken(token: String)
    fun getToken(): String?
    fun saveDeepLinkUri(deepLinkUri: Uri?)
    fun isFromDeepLink(): Boolean
    fun getDeepLinkUri(): Uri?
}
