package fr.velbemex.sdkidfm.libraries.connect.domain.passwordresetrequest.model

/**
 * Carries only the username the reset is requested for.
 */
data class PasswordResetRequestEntity(
    val username: String
)
