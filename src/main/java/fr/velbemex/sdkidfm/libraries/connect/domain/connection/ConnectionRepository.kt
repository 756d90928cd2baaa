package fr.velbemex.sdkidfm.libraries.connect.domain.connection

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials

/**
 * All methods suspend, so they must be called from a coroutine or another suspend function.
 */
interface ConnectionRepository {

    suspend fun connect(userCredentials: UserCredentials): UserConnectionStatus

    suspend fun disconnect(): UserConnectionStatus

    suspend fun invalidateAccessToken()

    suspend fun removeTokenSession()

    suspend fun isConnected(): Boolean
}
