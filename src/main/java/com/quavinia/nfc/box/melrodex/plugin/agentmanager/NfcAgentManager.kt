package com.quavinia.nfc.box.melrodex.plugin.agentmanager

import android.content.Context

import com.quavinia.nfc.box.client.core.exceptions.buildTicketingException
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.bind.BindProcessListener
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.bind.MelrodexListenerImpl
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.INfcAgentManager

import io.reactivex.Completable
import io.reactivex.CompletableEmitter

import javax.inject.Inject

/**
 * Also serves as the bind listener, so listener results are relayed to the Completable returned by
 * bind.
 */
class NfcAgentManager@Inject constructor(val melrodex: IMelrodex, val context: Context): INfcAgentManager,
        BindProcessListener {
    /**
     * Holds only the latest bind's emitter; a newer bind replaces it and an earlier subscriber
     * gets no further signal.
     */
    private var completableEmitter: CompletableEmitter? = null

    private fun bind(nfcServiceId: Int): Completable {
        // Nothing runs until subscription, and each subscription binds again.
        return Completable.create {
            completableEmitter = it
            val bindStatus = melrodex.bind(
                    MelrodexListenerImpl(context, this, nfcServiceId, melrodex)
            )

            // A false bind result is reported only when the agent is installed; otherwise no error
            // is emitted here and the outcome depends on the listener callbacks.
            if(!bindStatus && melrodex.isNfcAgentInstalled()) {
                if(!it.isDisposed)
                    it.onError(buildTicketingException("12-020", "melrodex.bindToAgent()= $bindStatus"))
            }
        }
    }

    override fun isAgentInstalled(): Boolean = melrodex.isNfcAgentInstalled()

    /**
     * Counts as bound only when connected and the agent reports a version.
     */
    override fun isAgentBound(): Boolean = melrodex.isConnected() &&
            melrodex.getNfcAgentVersion() != null

    override fun bindToAgent(param: Any): Completable {
        // Only an Int service id is accepted; any other argument fails with 12-001 without calling
        // Melrodex.
        if(param is Int) {
            // unbind from NFC agent
            if(isAgentBound()) {
                unbindFromAgent()
            }

            // we are always re-binding
            return bind(param)
        }
        else
            return Completable.error(buildTicketingException("12-001", "melrodex.bindToAgent(): wrong arg type"))

    }

    override fun unbindFromAgent() {
        melrodex.unbind()
    }

    override fun onComplete() {
        // inform the bind subscriber of success
        completableEmitter?.let {c->
            if(!c.isDisposed)
                c.onComplete()
        }
    }

    override fun onError(ticketingException: Exception) {
        // inform the bind subscriber of failure
        completableEmitter?.let {c->
            if(!c.isDisposed)
                c.onError(ticketingException)
        }
    }
}
