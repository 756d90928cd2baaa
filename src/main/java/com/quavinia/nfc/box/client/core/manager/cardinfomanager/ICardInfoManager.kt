package com.quavinia.nfc.box.client.core.manager.cardinfomanager

/**
 * Interface for card manager
 */
interface ICardInfoManager {
    /**
     * Declared val, so callers of this interface can only read it.
     */
    fun getServicesInfo(): String
}
