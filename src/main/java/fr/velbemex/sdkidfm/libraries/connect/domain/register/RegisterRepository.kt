package fr.velbemex.sdkidfm.libraries.connect.domain.register

import fr.velbemex.sdkidfm.libraries.connect.domain.register.model.RegisterFormEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.register.model.RegisterResult

interface RegisterRepository {
    /**
     * Returns a nullable result, so callers must handle null separately from RegisterResult.
     */
    suspend fun register(registerFormEntity: RegisterFormEntity): RegisterResult
}
