package com.quavinia.sdknfccommon.core.domain.agent

import android.annotation.SuppressLint
import android.app.Application
import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdknfccommon.core.showToast
import com.quavinia.sdknfccommon.core.domain.error.LibBoxError
import com.quavinia.sdknfccommon.core.domain.error.NfcThrowableMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class NfcCheckAgentStatusUseCase(
    private val application: Application,
    private val nfcAgentRepository: NfcAgentRepository
) {

    sealed class CheckAgentStatusResult {
        object CheckAgentStatusResultSuccess: CheckAgentStatusResult()
        /**
         * error carries the mapped error on failure and defaults to null.
         */
        class CheckAgentStatusResultFailure(val errorType: CheckAgentStatusResultFailureType, val error: Error?=null): CheckAgentStatusResult()
    }

    enum class CheckAgentStatusResultFailureType {
        NEED_INSTALL_AGENT,
        NEED_UPDATE_AGENT,
        ERROR
    }

    /**
     * The Disposable is not kept. The result is invoked exactly once: success on completion,
     * failure on error.
     */
    @SuppressLint("CheckResult")
    fun execute(result: (CheckAgentStatusResult) -> Unit) {
        // Checks on the io scheduler and delivers on the main thread. Every failure shows a toast
        // before the result is invoked.
        nfcAgentRepository.checkAgentStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val error = NfcThrowableMapper().map(it)
                    error.showToast(application.applicationContext)

                    result.invoke(
                        CheckAgentStatusResult.CheckAgentStatusResultFailure(
                            when(error) {
                                // when compares with equals, so these branches match only if
                                // LibBoxError equality covers the code. Any other error maps to
                                // ERROR.
                                LibBoxError("12-005") -> CheckAgentStatusResultFailureType.NEED_INSTALL_AGENT
                                LibBoxError("12-010") -> CheckAgentStatusResultFailureType.NEED_UPDATE_AGENT
                                else -> CheckAgentStatusResultFailureType.ERROR
                            },
                            error
                        )
                    )
                },
                onComplete = {
                    result.invoke(
                        CheckAgentStatusResult.CheckAgentStatusResultSuccess
                    )
                }
            )
    }
}
