package com.velbemex.mmter.domain.nfc.checknfc

import android.annotation.SuppressLint
import android.app.Application
import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcBlacklistDevicesRepository
import com.quavinia.sdknfccommon.core.domain.blacklist.model.NfcDevice
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcEligibilityRepository
import com.quavinia.sdknfccommon.core.domain.error.LibBoxError
import com.quavinia.sdknfccommon.core.domain.error.NfcThrowableMapper
import com.quavinia.sdknfccommon.core.showToast
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase.CheckDeviceCompatibilityResult
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase.CheckDeviceCompatibilityResult.CheckDeviceCompatibilityResultFailure
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase.CheckDeviceCompatibilityResult.CheckDeviceCompatibilityResultSuccess
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase.CheckDeviceCompatibilityResultFailureType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class NfcCheckDeviceCompatibilityUseCaseImpl(
    private val application: Application,
    private val nfcEligibilityRepository: NfcEligibilityRepository,
    private val nfcBlacklistDevicesRepository: NfcBlacklistDevicesRepository,
    private val nfcAgentRepository: NfcAgentRepository,
    private val nfcInstallationRepository: NfcInstallationRepository,
    private val nfcCardRepository: NfcCardRepository,
    private val nfcGetAidUseCase: NfcGetAidUseCase
) : NfcCheckDeviceCompatibilityUseCase {

    /**
     * Retries a 12-011 failure up to BIND_TO_AGENT_RETRY_MAX_COUNT times. With the value 1, the
     * agent is bound at most twice. Every failure, including the retried one, still shows a toast.
     */
    @SuppressLint("CheckResult")
    private fun bindToAgent(retryCount: Int = 0,
                            handler: (result: CheckDeviceCompatibilityResult) -> Unit) {
        nfcAgentRepository.bindToAgent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    handler(CheckDeviceCompatibilityResultSuccess)
                },
                onError = {
                    val error = NfcThrowableMapper().map(it)
                    error.showToast(application.applicationContext)
                    if (error == LibBoxError("12-011") && retryCount < BIND_TO_AGENT_RETRY_MAX_COUNT) {
                        // Retry binding to agent
                        bindToAgent(retryCount + 1, handler)
                    } else {
                        // 12-011 only reaches this mapping once the retries are used up, and then
                        // becomes BIND_ERROR.
                        val type = when (error) {
                            LibBoxError("12-020") -> {
                                // Persisting incompatibility makes later execute calls stop at the
                                // first check without binding again.
                                nfcInstallationRepository.saveDeviceIncompatible()
                                CheckDeviceCompatibilityResultFailureType.INCOMPATIBLE
                            }
                            LibBoxError("12-005"),
                            LibBoxError("12-012"),
                            LibBoxError("12-014") ->
                                CheckDeviceCompatibilityResultFailureType.NEED_SETUP
                            LibBoxError("12-010") ->
                                CheckDeviceCompatibilityResultFailureType.AGENT_OUTDATED
                            LibBoxError("12-011"),
                            LibBoxError("12-013") ->
                                CheckDeviceCompatibilityResultFailureType.BIND_ERROR
                            else -> CheckDeviceCompatibilityResultFailureType.ERROR
                        }
                        handler(
                            CheckDeviceCompatibilityResultFailure(
                                type = type,
                                error = error
                            )
                        )
                    }
                }
            )
    }

    /**
     * Runs only after a successful bind. The card info for the AID from nfcGetAidUseCase is
     * fetched but its value is ignored; only success or failure reaches the handler.
     */
    @SuppressLint("CheckResult")
    private fun getCardInfo(handler: (result: CheckDeviceCompatibilityResult) -> Unit) {
        nfcCardRepository.getCardInfo(nfcGetAidUseCase.execute())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    handler(CheckDeviceCompatibilityResultSuccess)
                },
                onError = {
                    val error = NfcThrowableMapper().map(it)
                    error.showToast(application.applicationContext)
                    handler(
                        CheckDeviceCompatibilityResultFailure(
                            type = when(error) {
                                LibBoxError("12-001"),
                                LibBoxError("12-007") -> CheckDeviceCompatibilityResultFailureType.NEED_SETUP
                                else -> CheckDeviceCompatibilityResultFailureType.CARD_INFO_ERROR
                            },
                            error = error
                        )
                    )
                }
            )
    }

    /**
     * True once rejections and abandons together reach 3. For example, 2 rejections plus 1 abandon
     * gives 3, which returns true.
     */
    private fun hasUserRejectedOrAbandonedInstallation(): Boolean =
        nfcInstallationRepository.getRejectInstallationCount() +
                nfcInstallationRepository.getAbandonInstallationCount() >= REJECT_ABANDON_MAX_COUNT

    companion object {
        private const val REJECT_ABANDON_MAX_COUNT = 3
        private const val BIND_TO_AGENT_RETRY_MAX_COUNT = 1
    }

    /**
     * Checks run in order and the first match wins. result is called once per call. The early
     * branches call it synchronously on the caller's thread, while the bind and card-info steps
     * call it on the main thread.
     */
    override fun execute(result: (result: CheckDeviceCompatibilityResult) -> Unit) {
        when {
            nfcInstallationRepository.isDeviceIncompatible -> {
                result(
                    CheckDeviceCompatibilityResultFailure(
                        type = CheckDeviceCompatibilityResultFailureType.INCOMPATIBLE
                    )
                )
            }
            // This check comes before the hardware test. A user over the limit therefore gets
            // REJECTED_OR_ABANDONED_SETUP even on a device without NFC, unless that device was
            // already flagged incompatible.
            hasUserRejectedOrAbandonedInstallation() -> {
                result(
                    CheckDeviceCompatibilityResultFailure(
                        type = CheckDeviceCompatibilityResultFailureType.REJECTED_OR_ABANDONED_SETUP
                    )
                )
            }
            // Both this branch and the blacklist branch save the incompatible flag, so the next
            // call ends at the first branch.
            !nfcEligibilityRepository.hasDeviceNfc() -> {
                nfcInstallationRepository.saveDeviceIncompatible()
                result(
                    CheckDeviceCompatibilityResultFailure(
                        type = CheckDeviceCompatibilityResultFailureType.INCOMPATIBLE
                    )
                )
            }
            nfcBlacklistDevicesRepository.isBlacklisted(
                NfcDevice(
                    model = android.os.Build.MODEL,
                    brand = android.os.Build.BRAND
                )
            ) -> {
                nfcInstallationRepository.saveDeviceIncompatible()
                result(
                    CheckDeviceCompatibilityResultFailure(
                        type = CheckDeviceCompatibilityResultFailureType.INCOMPATIBLE
                    )
                )
            }
            else -> {
                bindToAgent { bindToAgentResult ->
                    if (bindToAgentResult is CheckDeviceCompatibilityResultFailure) {
                        result(bindToAgentResult)
                    } else {
                        // The bind success is not forwarded. The card-info outcome becomes the
                        // final result.
                        getCardInfo { cardInfoResult ->
                            result(cardInfoResult)
                        }
                    }
                }
            }
        }
    }
}
