package fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword

import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.model.ResetPasswordFormEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.model.ResetPasswordResult

/**
 * Null is a possible result; ResetPasswordUseCase hands it to callers unchanged.
 */
interface ResetPasswordRepository {
    suspend fun resetPassword(resetPasswordFormEntity: ResetPasswordFormEntity): ResetPasswordResult
}
