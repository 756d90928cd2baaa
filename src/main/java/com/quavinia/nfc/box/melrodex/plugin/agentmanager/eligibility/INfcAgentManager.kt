package com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility

import io.reactivex.Completable

interface INfcAgentManager {
    fun isAgentInstalled(): Boolean
    fun isAgentBound(): Boolean
    /**
     * The parameter is untyped, and the returned Completable reports how binding ends.
     */
    fun bindToAgent(param: Any): Completable
    fun unbindFromAgent()
}
