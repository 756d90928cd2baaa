package fr.velbemex.sdkidfm.libraries.connect.domain.passwordresetrequest

import fr.velbemex.sdkidfm.libraries.connect.domain.passwordresetrequest.model.PasswordResetRequestEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.passwordresetrequest.model.PasswordResetRequestResult
import javax.inject.Inject

class PasswordResetRequestUseCase @Inject constructor(
    private val passwordResetRequestRepository: PasswordResetRequestRepository
) {
    /**
     * Adds no logic: the repository result, including any ResultError, reaches the caller
     * unchanged.
     */
    suspend fun passwordResetRequest(passwordResetRequestEntity: PasswordResetRequestEntity): PasswordResetRequestResult {
        return passwordResetRequestRepository.passwordResetRequest(passwordResetRequestEntity)
    }
}
