package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppLogger

import com.melrodex.nfclib.listener.MelrodexListener
import com.melrodex.nfclib.response.MelrodexError

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Forwards bind events to two callbacks. Each event runs on its own coroutine, so handlers may run
 * concurrently or out of order.
 */
internal class MelrodexBindListener(private val onError: (MelrodexError) -> Unit,
                                  private val onConnected: () -> Unit): MelrodexListener {

    /**
     * onConnected is called whatever status holds; a false status is only logged.
     */
    override fun onMelrodexConnected(status: Boolean) {
        GlobalScope.launch {
            AppLogger.info("==== melrodex.bind callback -> onMelrodexConnected : $status")
            onConnected()
        }
    }

    /**
     * A disconnection is reported through onError as NFC_AGENT_NOT_BOUND.
     */
    override fun onMelrodexDisconnected() {
        GlobalScope.launch {
            AppLogger.info("==== melrodex.bind callback -> onMelrodexDisconnected")
            onError(MelrodexError.NFC_AGENT_NOT_BOUND)
        }
    }

    override fun onMelrodexError(error: MelrodexError) {
        GlobalScope.launch {
            AppLogger.info("==== melrodex.bind callback -> onMelrodexError : ${error.name}")
            onError(error)
        }
    }
}
