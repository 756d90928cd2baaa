package com.quavinia.nfc.box.melrodex.plugin.agentmanager.bind

import android.content.Context

import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.utils.MessageBuilder
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex
import com.quavinia.nfc.box.melrodex.plugin.errormanager.ErrorUtils
import com.melrodex.nfclib.listener.MelrodexListener
import com.melrodex.nfclib.response.MelrodexError

import timber.log.Timber

/**
 * Implementation of Melrodex Listener
 */
internal class MelrodexListenerImpl(val context: Context,
                                  val bindProcessListener: BindProcessListener?,
                                  val nfcServiceId: Int,
                                  val melrodex: IMelrodex
) : MelrodexListener {
    val TAG = MelrodexListenerImpl::class.java.simpleName

    /**
     * Same flow as the helper in MmiAuthenticationResponseCallback, so keep the two in step. Each
     * status check gets a fresh ServiceInstanceStatusCallback.
     */
    private fun processBindOnMelrodexConnectedAndAuthenticated(shouldUpdateStatus: Boolean,
                                                             nfcServiceId: Int) {
        if (shouldUpdateStatus) {
            melrodex.getServiceNfcInstanceStatus(ServiceInstanceStatusCallback(context, bindProcessListener, melrodex), nfcServiceId, context.packageName)
        } else {
            bindProcessListener?.onComplete()
        }
    }

    /**
     * Melrodex is unbound before the listener is told, matching the other failure paths.
     */
    private fun processMelrodexError(pMelrodexError: MelrodexError?) {
        melrodex.unbind()
        bindProcessListener?.onError(TicketingException((ErrorUtils.mapMelrodexErrorToBoxMobileError(pMelrodexError)
                .addDetailMessage(
                        MessageBuilder.buildDetailMessage(TAG, "bindToAgent", String.format("MelrodexError = %s, Bind = %s ", pMelrodexError, true))
                ))))
    }

    /**
     * isConnected is not read, so the bind continues on every connect call. An unauthenticated
     * service is authenticated first, and MmiAuthenticationResponseCallback drives the rest. An
     * authenticated one skips the status check unless shouldCheckElibility asks for it.
     */
    override fun onMelrodexConnected(isConnected: Boolean) {
        if (!melrodex.isAuthenticated(nfcServiceId)) {
            melrodex.authenticate(MmiAuthenticationResponseCallback(context, bindProcessListener, nfcServiceId, melrodex), nfcServiceId, context.packageName)
        } else if (!melrodex.shouldCheckElibility(nfcServiceId)) {
            processBindOnMelrodexConnectedAndAuthenticated(false, nfcServiceId)
        } else {
            processBindOnMelrodexConnectedAndAuthenticated(true, nfcServiceId)
        }
    }

    /**
     * Disconnection is only logged. It neither unbinds nor notifies the listener.
     */
    override fun onMelrodexDisconnected() {
        Timber.i("onMelrodexDisconnected")
    }

    override fun onMelrodexError(melrodexError: MelrodexError) {
        processMelrodexError(melrodexError)
    }
}
