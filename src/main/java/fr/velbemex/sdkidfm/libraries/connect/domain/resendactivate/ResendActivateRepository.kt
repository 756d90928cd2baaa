package fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.model.ResendActivateStatus

interface ResendActivateRepository {
    /**
     * May return null, which callers must handle apart from a ResendActivateStatus.
     */
    suspend fun resendActivate(userCredentials: UserCredentials): ResendActivateStatus
}
