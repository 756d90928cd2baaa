package com.quavinia.fusion.feature.connect.model

import net.openid.appauth.AuthorizationException

/**
 * authorizationException defaults to null, so a success needs only the flag.
 */
data class ObtainTokenResponse(
    val onRequestTokenSucceeded: Boolean,
    val authorizationException: AuthorizationException? = null
)
