package com.quavinia.nfc.box.melrodex.plugin.agentmanager.bind

import android.content.Context

import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.core.utils.MessageBuilder
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex
import com.quavinia.nfc.box.melrodex.plugin.errormanager.ErrorUtils
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.response.MmiAuthenticationResponse
import com.melrodex.nfclib.response.MelrodexError

import timber.log.Timber

/**
 * Handle MMI Authentication process answer
 */
internal class MmiAuthenticationResponseCallback(val context: Context,
                                                 val bindProcessListener: BindProcessListener?,
                                                 val nfcServiceId: Int,
                                                 val melrodex: IMelrodex
) : Callback<MmiAuthenticationResponse>() {
    val TAG = MmiAuthenticationResponseCallback::class.java.simpleName

    /**
     * Every authentication refusal ends the bind. Melrodex is unbound before the listener hears of
     * it, so the listener always sees a released agent.
     */
    private fun handleMMIAuthenticationError(pErrorDto: ErrorDto) {
        Timber.e("handleMMIAutheticationError: %s %s", pErrorDto.errorCode, pErrorDto.errorMessage)
        melrodex.unbind()
        bindProcessListener?.onError(TicketingException(pErrorDto))
    }

    /**
     * When true, completion is reported later by ServiceInstanceStatusCallback once the status
     * check answers, not here.
     */
    private fun processBindOnMelrodexConnectedAndAuthenticated(shouldUpdateStatus: Boolean,
                                                             nfcServiceId: Int) {
        if (shouldUpdateStatus) {
            melrodex.getServiceNfcInstanceStatus(ServiceInstanceStatusCallback(context, bindProcessListener, melrodex), nfcServiceId, context.packageName)
        } else {
            bindProcessListener?.onComplete()
        }
    }

    private fun processMelrodexError(pMelrodexError: MelrodexError?) {
        Timber.e("%s: %s", pMelrodexError?.code, pMelrodexError?.name)
        melrodex.unbind()
        // A null error is passed on to the mapper as is. The detail message is tagged with this
        // class and "bindToAgent", and always records Bind = true.
        bindProcessListener?.onError(TicketingException((ErrorUtils.mapMelrodexErrorToBoxMobileError(pMelrodexError)
                .addDetailMessage(
                        MessageBuilder.buildDetailMessage(TAG, "bindToAgent", String.format("MelrodexError = %s, Bind = %s ", pMelrodexError, true))
                ))))
    }

    override fun onFailure(pMelrodexError: MelrodexError) {
        processMelrodexError(pMelrodexError)
    }

    /**
     * Only MMI_AUTHORIZED lets the bind continue. Every other response, including enum values not
     * listed here, fails with the same code 12-015.
     */
    override fun onSuccess(pMmiAuthenticationResponse: MmiAuthenticationResponse) {
        when (pMmiAuthenticationResponse) {
            MmiAuthenticationResponse.MMI_UNAUTHORIZED -> {
                Timber.e("MMI_UNAUTHORIZED")
                handleMMIAuthenticationError(BoxMobileErrorCodes.buildError("12-015"))
            }

            MmiAuthenticationResponse.NO_CIPHERED_KEY_FOUND -> {
                Timber.e("NO_CIPHERED_KEY_FOUND")
                handleMMIAuthenticationError(BoxMobileErrorCodes.buildError("12-015"))
            }

            MmiAuthenticationResponse.MMI_AUTHORIZED -> {
                Timber.i("MMI_AUTHORIZED")
                processBindOnMelrodexConnectedAndAuthenticated(true, nfcServiceId)
            }

            else -> {
                Timber.e("UNKNOWN_ERROR %s", pMmiAuthenticationResponse)
                handleMMIAuthenticationError(BoxMobileErrorCodes.buildError("12-015"))
            }
        }
    }
}
