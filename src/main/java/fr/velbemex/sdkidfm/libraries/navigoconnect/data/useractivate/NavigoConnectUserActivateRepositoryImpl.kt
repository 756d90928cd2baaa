package fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate

import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.Token
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.model.UserActivateStatus
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource
import javax.inject.Inject

class NavigoConnectUserActivateRepositoryImpl @Inject constructor(
    private val navigoConnectDataSource: NavigoConnectDataSource
) : UserActivateRepository {

    /**
     * Activation is delegated entirely to the data source's userValidate call; this repository
     * adds no mapping or error handling.
     */
    override suspend fun userActivate(token: Token): UserActivateStatus {
        return navigoConnectDataSource.userValidate(token)
    }
}
