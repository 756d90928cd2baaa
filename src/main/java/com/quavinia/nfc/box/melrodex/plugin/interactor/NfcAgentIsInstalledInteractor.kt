package com.quavinia.nfc.box.melrodex.plugin.interactor

import com.quavinia.nfc.box.client.core.interactor.UseCase
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.INfcAgentManager
import javax.inject.Inject

class NfcAgentIsInstalledInteractor @Inject constructor(val nfcAgentManager: INfcAgentManager) : UseCase<Boolean, NfcAgentIsInstalledInteractor.Params>() {

    /**
     * Returns the installed state directly and synchronously. The empty Params carries no input.
     */
    override fun buildUseCaseObservable(params: Params): Boolean {
        return nfcAgentManager.isAgentInstalled()
    }

    class Params
}
