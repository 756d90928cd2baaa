package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper

import android.app.Application

import fr.velbemex.sdkidfm.libraries.navigoconnect.R
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model.NavigoConnectDisconnectRequest

import javax.inject.Inject

class NavigoConnectDisconnectRequestMapper @Inject constructor(
    private val application: Application
) {
    /**
     * Client id and secret are read from string resources, so a resource overlay can change them.
     * Only the refresh token differs per call.
     */
    fun fromRefreshToken(refreshToken: String) = NavigoConnectDisconnectRequest(
        clientId = application.getString(R.string.sdkidfm_navigoconnect_client_id),
        clientSecret = application.getString(R.string.sdkidfm_navigoconnect_client_secret),
        refreshToken = refreshToken
    )
}
