package fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use NavigoConnectPasswordResetRequestJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class NavigoConnectPasswordResetRequest(@Json(name = "username") val username: String)
