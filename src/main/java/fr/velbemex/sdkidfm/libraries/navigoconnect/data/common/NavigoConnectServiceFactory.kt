package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common

import javax.inject.Inject

@Suppress("RegisterService")
class NavigoConnectServiceFactory @Inject constructor(private val restClient: NavigoConnectRestClient) {
    /**
     * Each call builds a new service proxy; nothing is cached here.
     */
    fun navigoConnectService(): NavigoConnectService =
        restClient.navigoConnectService().create(NavigoConnectService::class.java)
}
