package fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest

import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model.ResetPasswordRequestEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model.ResetPasswordRequestResult

interface ResetPasswordRequestRepository {
    /**
     * May return null; ResetPasswordRequestUseCase passes that null on to its caller unchanged.
     */
    suspend fun resetPasswordRequest(resetPasswordRequestEntity: ResetPasswordRequestEntity): ResetPasswordRequestResult
}
