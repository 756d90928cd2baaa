package fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model

/**
 * ResetPasswordRequestUseCase forwards username unchanged to the repository.
 */
internal data class ResetPasswordRequestEntity(
    val username: String
)
