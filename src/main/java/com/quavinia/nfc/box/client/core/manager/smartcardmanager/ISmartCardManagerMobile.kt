package com.quavinia.nfc.box.client.core.manager.smartcardmanager

import com.quavinia.nfc.container.manager.ISmartCardManager
import com.quavinia.nfc.transverse.enums.AidEnum

/**
 * ISmartCardManager
 */
abstract class ISmartCardManagerMobile : ISmartCardManager {
    /**
     * the aid of the card
     */
    var aidEnum: AidEnum? = null
    /**
     * Close current secure session.
     */
    abstract fun closeSession()
}
