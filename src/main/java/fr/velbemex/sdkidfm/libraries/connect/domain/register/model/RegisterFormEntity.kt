package fr.velbemex.sdkidfm.libraries.connect.domain.register.model

/**
 * Every field is a plain String; no format is enforced for birthDate.
 */
data class RegisterFormEntity(
    val email: String,
    val lastName: String,
    val firstName: String,
    val password: String,
    val passwordConfirm: String,
    val birthDate: String,
    val dataCheck: String,
)
