package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

/**
 * A sealed class, so a `when` over these three states can be exhaustive.
 */
sealed class NetworkState {
    object Available : NetworkState()
    object NotAvailable : NetworkState()
    object Unknown : NetworkState()
}
