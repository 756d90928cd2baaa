package fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized by the generated Moshi adapter using the JSON names below.
 */
@JsonClass(generateAdapter = true)
data class NavigoConnectResendActivateRequest(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String
)
