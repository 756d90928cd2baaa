package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a request may carry any subset of the four values.
 */
@JsonClass(generateAdapter = true)
data class NavigoConnectUpdateUserInfoRequest(
    @param:Json(name = "birthDate") val birthDate: String?,
    @param:Json(name = "firstName") val firstName: String?,
    @param:Json(name = "lastName") val lastName: String?,
    @param:Json(name = "email") val email: String?
)
