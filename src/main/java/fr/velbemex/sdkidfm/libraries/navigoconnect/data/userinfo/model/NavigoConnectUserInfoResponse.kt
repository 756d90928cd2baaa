package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * birthDate is optional. The adapter rejects a firstName, lastName or email that is missing or
 * explicitly null.
 */
@JsonClass(generateAdapter = true)
data class NavigoConnectUserInfoResponse(
    @param:Json(name = "birthDate") val birthDate: String?,
    @param:Json(name = "firstName") val firstName: String,
    @param:Json(name = "lastName") val lastName: String,
    @param:Json(name = "email") val email: String
)
