package com.quavinia.fusion.common.tracking

/**
 * value holds the unaccented French text for each connection state.
 */
enum class UserConnectionValue constructor(
        val value : String
) {
    Connected("Connecte"),
    NotConnected("Non Connecte")
}
