package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppContext
import core.AppLogger
import core.ApplicationContextHolder
import core.WizwayErrorMapper

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.response.MmiAuthenticationResponse
import com.melrodex.nfclib.response.MelrodexError

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs the Melrodex authentication for this service and app package. Each library callback calls
 * exactly one of onAuthorized or onRejected, from a new coroutine rather than the library's
 * callback thread.
 */
internal class AuthenticateMelrodexAction(private val onAuthorized: () -> Unit,
                                        private val onRejected: (StatusAndCause) -> Unit): (() -> Unit) {

    override fun invoke() {
        UICCService.melrodex.authenticate(object : Callback<MmiAuthenticationResponse>() {
            override fun onSuccess(response: MmiAuthenticationResponse) {
                GlobalScope.launch {
                    AppLogger.info("==== melrodex.authenticate onSuccess ${response.getMessage(ApplicationContextHolder.context.applicationContext!!)}")
                    // Any response other than MMI_AUTHORIZED is reported as NOT_ELIGIBLE with
                    // cause NOT_INITIALIZED.
                    if(response == MmiAuthenticationResponse.MMI_AUTHORIZED) {
                        onAuthorized()
                    } else {
                        onRejected(StatusAndCause(Status.NOT_ELIGIBLE, Cause.NOT_INITIALIZED))
                    }
                }
            }
            override fun onFailure(melrodexError: MelrodexError) {
                GlobalScope.launch {
                    AppLogger.info("==== melrodex.authenticate onFailure ${melrodexError.code} ${melrodexError.getMessage(ApplicationContextHolder.context.applicationContext!!)}")
                    // Failures take their status from the error mapping, with NOT_ELIGIBLE passed
                    // as the default and no cause.
                    onRejected(StatusAndCause(WizwayErrorMapper.convertMelrodexErrorToStatus(melrodexError, Status.NOT_ELIGIBLE), Cause.NO_CAUSE))
                }
            }
        }, UICCService.serviceNfcId, AppContext.packageName)
    }
}
