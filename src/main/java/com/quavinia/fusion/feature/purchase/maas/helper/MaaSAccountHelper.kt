package com.quavinia.fusion.feature.purchase.maas.helper

import android.content.Context

import com.quavinia.fusion.feature.connect.helper.OAuthHelper

class MaaSAccountHelper {

    enum class XMinusMode {
        CONNECT,
        GUEST,
    }

    data class MaaSAccountState(
        val mode: XMinusMode,
        val idToken: String?,
        val accessToken: String?,
    ) {
        fun isConnectedToConnect(): Boolean {
            return mode == XMinusMode.CONNECT
        }

        /**
         * From currentState this is null only in connected mode, when no id token was returned.
         */
        val cacheKey: String?
            get() = idToken
    }

    /**
     * Guest mode still passes the fetched access token. Only the id token is replaced, by
     * DEFAULT_GUEST_KEY, so every guest shares one non-null cacheKey.
     */
    fun currentState(context: Context): MaaSAccountState {
        val oAuthHelper = OAuthHelper()
        val tokens = oAuthHelper.getFreshTokens(context)
        val connectTokensIdToken = tokens.first
        val connectTokensAccessToken = tokens.second
        if (OAuthHelper.isConnectedToConnect(context)) {
            return MaaSAccountState(
                XMinusMode.CONNECT,
                connectTokensIdToken,
                connectTokensAccessToken
            )
        } else {
            return MaaSAccountState(
                XMinusMode.GUEST,
                DEFAULT_GUEST_KEY,
                connectTokensAccessToken
            )
        }
    }
}

const val DEFAULT_GUEST_KEY = "DEFAULT_GUEST_KEY"
