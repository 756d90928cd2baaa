package fr.velbemex.sdkidfm.libraries.connect.domain.connection.model

import java.io.Serializable

/**
 * Serializable, so the password is written along with the login.
 */
data class UserCredentials(
    val login: String,
    val password: String
) : Serializable
