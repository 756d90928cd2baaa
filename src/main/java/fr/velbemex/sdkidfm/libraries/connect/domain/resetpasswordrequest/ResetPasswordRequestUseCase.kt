package fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest

import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model.ResetPasswordRequestEntity
import javax.inject.Inject

class ResetPasswordRequestUseCase @Inject constructor(
    private val repository: ResetPasswordRequestRepository
) {

    /**
     * No validation here: username goes to the repository as given, even if empty.
     */
    suspend fun resetPasswordRequest(resetPasswordRequestEntity: ResetPasswordRequestEntity) =
        repository.resetPasswordRequest(resetPasswordRequestEntity)
}
