package fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource
import javax.inject.Inject

/**
 * Forwards every call unchanged to the data source. No mapping, caching or error handling is added
 * here.
 */
class NavigoConnectConnectionRepository @Inject constructor(
    private val dataSource: NavigoConnectDataSource
) : ConnectionRepository {

    override suspend fun connect(userCredentials: UserCredentials): UserConnectionStatus =
        dataSource.connect(userCredentials)

    override suspend fun disconnect(): UserConnectionStatus =
        dataSource.disconnect()

    override suspend fun removeTokenSession() {
        dataSource.removeTokenSession()
    }

    override suspend fun isConnected(): Boolean =
        dataSource.isConnected()

    override suspend fun invalidateAccessToken() {
        dataSource.invalidateAccessToken()
    }
}
