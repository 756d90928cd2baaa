package fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model

/**
 * ResetPasswordRequestUseCase forwards username unchanged to the repository.
 */
data class ResetPasswordRequestEntity(
    val username: String
)
