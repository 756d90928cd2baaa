package com.quavinia.nfc.box.melrodex.plugin.cardinfomanager

import com.quavinia.nfc.box.client.core.manager.cardinfomanager.ICardInfoManager
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex

class CardInfoManager(val melrodex: IMelrodex): ICardInfoManager {

    /**
     * Returns the agent's services info unchanged; the blank check is left to
     * ServicesInfoInteractor.
     */
    override fun getServicesInfo(): String {
        return melrodex.getServicesInfos()
    }

}
