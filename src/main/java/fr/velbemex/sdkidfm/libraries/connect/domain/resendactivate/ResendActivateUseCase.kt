package fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import javax.inject.Inject

class ResendActivateUseCase @Inject constructor(
    private val resendActivateRepository: ResendActivateRepository
) {
    /**
     * Delegates directly; a null status from the repository is returned unchanged.
     */
    suspend fun resendActivate(userCredentials: UserCredentials) =
        resendActivateRepository.resendActivate(userCredentials)
}
