package com.quavinia.sdknfccommon.core.domain.agent

import io.reactivex.Completable

interface NfcAgentRepository {
    fun isAgentBound(): Boolean

    fun bindToAgent(): Completable

    /**
     * Completing means the agent is usable; any error is treated as a failure.
     */
    fun checkAgentStatus(): Completable
}
