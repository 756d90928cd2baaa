package com.quavinia.sdkcommon.mpd.domain.session

import android.net.Uri

class MpdSessionManager(private val mpdSessionRepository: MpdSessionRepository) {
    /**
     * The old token is cleared before the deep link is saved, so a new session starts without the
     * previous token. A null uri is saved as given.
     */
    fun initNewUserSession(deepLinkUri: Uri?) {
        deleteToken()
        saveDeepLinkUri(deepLinkUri)
    }

    fun deleteToken() {
        mpdSessionRepository.clearToken()
    }

    fun saveToken(token: String) {
        mpdSessionRepository.saveToken(token)
    }

    fun getToken(): String? = mpdSessionRepository.getToken()

    fun saveDeepLinkUri(deepLinkUri: Uri?) {
        mpdSessionRepository.saveDeepLinkUri(deepLinkUri)
    }

    fun isFromDeepLink() = mpdSessionRepository.isFromDeepLink()

    fun getDeepLinkUri() = mpdSessionRepository.getDeepLinkUri()
}
