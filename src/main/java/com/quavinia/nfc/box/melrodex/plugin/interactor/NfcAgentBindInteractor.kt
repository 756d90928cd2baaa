package com.quavinia.nfc.box.melrodex.plugin.interactor

import com.quavinia.nfc.box.client.core.interactor.UseCase
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.INfcAgentManager
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Bind NFC Agent
 */
class NfcAgentBindInteractor @Inject constructor(val nfcAgentManager: INfcAgentManager) : UseCase<Completable, NfcAgentBindInteractor.Params>() {

    /**
     * The Bluebird flag takes precedence. When it is set, an activity is required and nfcServiceId
     * is ignored. Otherwise a service id is required. A missing argument gives an error
     * Completable, not a throw.
     */
    override fun buildUseCaseObservable(params: Params): Completable {
        return when {
            params.isBluebirdContactLess -> {
                if(params.activity != null) {
                    nfcAgentManager.bindToAgent(params.activity)
                } else {
                    Completable.error(IllegalAccessException("Argument KO"))
                }
            }
            params.nfcServiceId != null -> {
                nfcAgentManager.bindToAgent(params.nfcServiceId)
            }
            else -> {
                Completable.error(IllegalAccessException("Argument KO"))
            }
        }
    }

    class Params(val nfcServiceId: Int?, val activity : Any?, val isBluebirdContactLess: Boolean = false)
}
