package fr.velbemex.sdkidfm.libraries.connect.domain.connection

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import javax.inject.Inject

/**
 * Thin pass-through: each call goes unchanged to ConnectionRepository.
 */
class ConnectUseCase @Inject constructor(
    private val connectionRepository: ConnectionRepository
) {

    /**
     * Whatever status or exception the repository produces reaches the caller as is.
     */
    suspend fun doConnect(credentials: UserCredentials): UserConnectionStatus =
        connectionRepository.connect(credentials)

    suspend fun doDisconnect() = connectionRepository.disconnect()

    suspend fun invalidateAccessToken() = connectionRepository.invalidateAccessToken()

    suspend fun removeTokenSession() = connectionRepository.removeTokenSession()

    suspend fun isConnected() = connectionRepository.isConnected()
}
