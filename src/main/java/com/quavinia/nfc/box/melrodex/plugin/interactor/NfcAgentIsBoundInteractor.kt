package com.quavinia.nfc.box.melrodex.plugin.interactor

import com.quavinia.nfc.box.client.core.interactor.UseCase
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.INfcAgentManager
import javax.inject.Inject

class NfcAgentIsBoundInteractor @Inject constructor(val nfcAgentManager: INfcAgentManager) : UseCase<Boolean, NfcAgentIsBoundInteractor.Params>() {

    /**
     * Returns the bound state directly and synchronously, not as an observable. The empty Params
     * carries no input.
     */
    override fun buildUseCaseObservable(params: Params): Boolean {
        return nfcAgentManager.isAgentBound()
    }

    class Params
}
