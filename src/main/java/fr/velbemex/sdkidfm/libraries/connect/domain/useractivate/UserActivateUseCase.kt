package fr.velbemex.sdkidfm.libraries.connect.domain.useractivate

import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.Token
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.model.UserActivateStatus
import javax.inject.Inject

class UserActivateUseCase @Inject constructor(
    private val repository: UserActivateRepository,
) {
    /**
     * Forwards the token unchanged; a null from the repository reaches the caller as is.
     */
    suspend fun userActivate(token: Token): UserActivateStatus {
        return repository.userActivate(token)
    }
}
