package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

/**
 * Receives each network state change as a NetworkState.
 */
interface NetworkChangeListener {
    fun onStateChanged(networkState: NetworkState)
}
