package fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigoConnectResetPasswordRequest(
    @Json(name = "client_id")
    val cliendId: String,

    @Json(name = "key")
    val key: String,

    @Json(name = "password-new")
    val passwordNew: String,

    @Json(name = "password-confirm")
    val passwordConfirm: String
)
