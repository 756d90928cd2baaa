package fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword

import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.model.ResetPasswordFormEntity
import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val repository: ResetPasswordRepository
) {

    /**
     * Delegates directly, so a null from the repository reaches the caller.
     */
    suspend fun resetPassword(resetPasswordFormEntity: ResetPasswordFormEntity) =
        repository.resetPassword(resetPasswordFormEntity)

    /**
     * True only if both passwords are non-empty; whitespace-only values pass.
     */
    fun validate(resetPasswordFormEntity: ResetPasswordFormEntity): Boolean {
        return resetPasswordFormEntity.passwordNew.isNotEmpty() && resetPasswordFormEntity.passwordConfirm.isNotEmpty()
    }
}
