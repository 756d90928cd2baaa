package fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is a non-null String, including the expiry values, so a response missing any of
 * these keys fails to parse.
 */
@JsonClass(generateAdapter = true)
data class NavigoConnectConnectionResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresIn: String,
    @Json(name = "refresh_expires_in") val refreshExpiresIn: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "not-before-policy") val notBeforePolicy: String,
    @Json(name = "session_state") val sessionState: String,
    @Json(name = "scope") val scope: String,
)
