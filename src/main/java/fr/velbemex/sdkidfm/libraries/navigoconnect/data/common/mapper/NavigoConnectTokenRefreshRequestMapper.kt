package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper

import android.app.Application

import fr.velbemex.sdkidfm.libraries.navigoconnect.R
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model.NavigoConnectRefreshTokenRequest

import javax.inject.Inject

class NavigoConnectTokenRefreshRequestMapper @Inject constructor(
    private val application: Application
) {

    companion object {
        /**
         * OAuth 2.0 grant type for swapping a refresh token at the token endpoint.
         */
        const val GRANT_TYPE_PARAM_DEFAULT_VALUE = "refresh_token"
    }

    /**
     * Client credentials come from the same resources as the disconnect request. Only the refresh
     * token changes between calls.
     */
    fun fromRefreshToken(refreshToken: String): NavigoConnectRefreshTokenRequest =
        NavigoConnectRefreshTokenRequest(
            grantType = GRANT_TYPE_PARAM_DEFAULT_VALUE,
            clientId = application.getString(R.string.sdkidfm_navigoconnect_client_id),
            clientSecret = application.getString(R.string.sdkidfm_navigoconnect_client_secret),
            refreshToken = refreshToken
        )
}
