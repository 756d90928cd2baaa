package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Définit les informations produit par Navigo Connect.
 */
@JsonClass(generateAdapter = true)
data class NavigoConnectUserConnectionStatus(
    @Json(name = "accessToken") val accessToken: String,
    @Json(name = "accessTokenExpiresDate") val accessTokenExpiresDate: Long,
    @Json(name = "refreshToken") val refreshToken: String,
    @Json(name = "refreshTokenExpireDate") val refreshTokenExpireDate: Long,
)
