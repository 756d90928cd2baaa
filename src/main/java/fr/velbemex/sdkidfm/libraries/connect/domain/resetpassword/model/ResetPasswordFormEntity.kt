package fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.model

/**
 * Carries clientId and key alongside both password fields into ResetPasswordRepository.
 */
data class ResetPasswordFormEntity(
    val clientId: String,
    val key: String,
    val passwordNew: String,
    val passwordConfirm: String
)
