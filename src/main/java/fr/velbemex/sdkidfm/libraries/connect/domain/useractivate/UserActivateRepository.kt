package fr.velbemex.sdkidfm.libraries.connect.domain.useractivate

import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.Token
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.model.UserActivateStatus

/**
 * Activation result is nullable, so callers need a branch for null.
 */
interface UserActivateRepository {
    suspend fun userActivate(token: Token): UserActivateStatus
}
