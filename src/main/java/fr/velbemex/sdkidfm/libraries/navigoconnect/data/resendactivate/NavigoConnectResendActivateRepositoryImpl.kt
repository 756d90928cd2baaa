package fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.model.ResendActivateStatus
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource

import javax.inject.Inject

class NavigoConnectResendActivateRepositoryImpl @Inject constructor(
    private val navigoConnectDataSource: NavigoConnectDataSource
) : ResendActivateRepository {

    /**
     * Pure delegation: the data source's status, or any exception it throws, reaches the caller
     * unchanged with no mapping here.
     */
    override suspend fun resendActivate(userCredentials: UserCredentials): ResendActivateStatus =
        navigoConnectDataSource.resendActivate(userCredentials)

}
