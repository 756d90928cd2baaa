package fr.velbemex.sdkidfm.libraries.connect.domain.passwordresetrequest

import fr.velbemex.sdkidfm.libraries.connect.domain.passwordresetrequest.model.PasswordResetRequestEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.passwordresetrequest.model.PasswordResetRequestResult

interface PasswordResetRequestRepository {
    /**
     * Suspending request for a password reset of the given username.
     */
    suspend fun passwordResetRequest(passwordResetRequestEntity: PasswordResetRequestEntity) : PasswordResetRequestResult
}
