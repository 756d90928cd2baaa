package com.quavinia.nfc.box.melrodex.plugin.interactor

import com.quavinia.nfc.box.client.core.interactor.UseCase
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.INfcAgentManager
import javax.inject.Inject

class NfcAgentUnbindInteractor @Inject constructor(val nfcAgentManager: INfcAgentManager) : UseCase<Unit, NfcAgentUnbindInteractor.Params>() {

    /**
     * Unbinds on the calling thread as soon as execute is called. There is no result to observe.
     */
    override fun buildUseCaseObservable(params: Params) {
        nfcAgentManager.unbindFromAgent()
    }

    class Params
}
