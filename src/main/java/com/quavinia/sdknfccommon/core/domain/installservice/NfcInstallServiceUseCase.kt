package com.quavinia.sdknfccommon.core.domain.installservice

import android.annotation.SuppressLint
import android.app.Application
import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase
import com.quavinia.sdknfccommon.core.domain.agent.NfcIsAgentBoundUseCase
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase
import com.quavinia.sdknfccommon.core.domain.error.LibBoxError
import com.quavinia.sdknfccommon.core.domain.error.NfcThrowableMapper
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceUseCase.InstallServiceResult.InstallServiceResultFailure
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceUseCase.InstallServiceResult.InstallServiceResultSuccess
import com.quavinia.sdknfccommon.core.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Installs the NFC service for the current AID, binding to the agent first when needed. Each path
 * reports through the result callback at most once.
 */
class NfcInstallServiceUseCase (
    private val application: Application,
    private val nfcIsAgentBoundUseCase: NfcIsAgentBoundUseCase,
    private val nfcBindToAgentUseCase: NfcBindToAgentUseCase,
    private val nfcGetAidUseCase: NfcGetAidUseCase,
    private val nfcInstallServiceRepository: NfcInstallServiceRepository
) {

    sealed class InstallServiceResult {
        object InstallServiceResultSuccess : InstallServiceResult()
        /**
         * error defaults to null, yet both failure paths here pass the mapped error.
         */
        class InstallServiceResultFailure(
            val errorType: InstallServiceResultFailureType,
            val error: Error? = null
        ) : InstallServiceResult()
    }

    enum class InstallServiceResultFailureType {
        NO_NETWORK,
        ERROR
    }

    /**
     * The Disposable is not kept, hence the CheckResult suppression; result runs on the main
     * thread.
     */
    @SuppressLint("CheckResult")
    fun execute(result: (InstallServiceResult) -> Unit) {
        // The bound check runs synchronously on the caller's thread.
        if (nfcIsAgentBoundUseCase.execute()) {
            install(result)
        } else {
            // A bind failure is toasted and reported as ERROR; install runs only after a
            // successful bind.
            nfcBindToAgentUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(

                    onComplete = {
                        install(result)
                    },
                    onError = {
                        val error = NfcThrowableMapper().map(it)
                        error.showToast(application.applicationContext)
                        result(
                            InstallServiceResultFailure(
                                errorType = InstallServiceResultFailureType.ERROR,
                                error = error
                            )
                        )
                    }
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun install(result: (InstallServiceResult) -> Unit) {
        // The AID is read on the calling thread, before subscribeOn moves the work to io.
        nfcInstallServiceRepository.installService(nfcAid = nfcGetAidUseCase.execute())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    result(InstallServiceResultSuccess)
                },
                onError = {
                    val error = NfcThrowableMapper().map(it)
                    error.showToast(application.applicationContext)
                    when (error) {
                        // Code 13-002 counts as success, although its toast has already been
                        // shown.
                        LibBoxError("13-002") -> {
                            result(InstallServiceResultSuccess)
                        }
                        // Only 12-014 yields NO_NETWORK; any other error becomes ERROR.
                        LibBoxError("12-014") -> {
                            result(
                                InstallServiceResultFailure(
                                    errorType = InstallServiceResultFailureType.NO_NETWORK,
                                    error = error
                                )
                            )
                        }
                        else -> {
                            result(
                                InstallServiceResultFailure(
                                    errorType = InstallServiceResultFailureType.ERROR,
                                    error = error
                                )
                            )
                        }
                    }
                }
            )

    }
}
