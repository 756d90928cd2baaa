package fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Two wire names differ from the property names: passwordConfirm is sent as "password-confirm" and
 * dataCheck as "datacheck".
 */
@JsonClass(generateAdapter = true)
data class NavigoConnectRegisterRequest(
    @Json(name = "email") val email: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "password") val password: String,
    @Json(name = "password-confirm") val passwordConfirm: String,
    @Json(name = "birthDate") val birthDate: String,
    @Json(name = "datacheck") val dataCheck: String
)
