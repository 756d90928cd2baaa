package com.quavinia.sdknfccommon.core.data.agent

import com.quavinia.nfc.box.client.nfclib.INfcTicketing
import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

private const val NFC_AGENT_BIND_TIMEOUT_IN_SECONDS = 20L
private const val NFC_AGENT_BIND_TIMEOUT_MESSAGE = "Bind didn't succeed in due time ($NFC_AGENT_BIND_TIMEOUT_IN_SECONDS)"

class NfcAgentRepositoryImpl(private val nfcTicketing: INfcTicketing): NfcAgentRepository {

    override fun bindToAgent(): Completable {
        // The bind is given 20 seconds, after which it fails with a TimeoutException carrying the
        // message above. Results are then delivered on the io scheduler.
        return nfcTicketing
            .bindToNfcAgent(null)
            .timeout(NFC_AGENT_BIND_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS,
                    Completable.error(
                            TimeoutException(NFC_AGENT_BIND_TIMEOUT_MESSAGE)))
            .observeOn(Schedulers.io())
    }

    /**
     * A status check is simply a fresh bind, with the same timeout.
     */
    override fun checkAgentStatus(): Completable {
        return bindToAgent()
    }

    override fun isAgentBound(): Boolean {
        return nfcTicketing.isNfcAgentBound()
    }

}
