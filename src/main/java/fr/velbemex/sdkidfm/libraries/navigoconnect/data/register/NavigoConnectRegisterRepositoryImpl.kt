package fr.velbemex.sdkidfm.libraries.navigoconnect.data.register

import fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.register.model.RegisterFormEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.register.model.RegisterResult
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource

import javax.inject.Inject

/**
 * Adds no mapping or error handling of its own; whatever the data source returns or throws reaches
 * the caller unchanged.
 */
class NavigoConnectRegisterRepositoryImpl @Inject constructor(
    private val navigoConnectDataSource: NavigoConnectDataSource
) : RegisterRepository {
    override suspend fun register(registerFormEntity: RegisterFormEntity): RegisterResult {
        return navigoConnectDataSource.register(registerFormEntity)
    }
}
