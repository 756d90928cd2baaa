package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppContext
import core.AppLogger
import core.ApplicationContextHolder
import core.LogEventType
import core.SecureStorage
import core.WizwayErrorMapper

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.response.EligibilityCode.*
import com.melrodex.nfclib.response.EligibilityResponse
import com.melrodex.nfclib.response.MelrodexError

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Resolves eligibility. The library's eligible codes go to onStatus, and every other library
 * outcome goes to onNotEligible with a cause.
 */
internal class CheckEligibilityAction(private val onStatus: (Status) -> Unit,
                                      private val onNotEligible: (Status, Cause) -> Unit): (() -> Unit) {
    /**
     * The stored status is used only when the library says no check is needed and a status exists
     * under the SE key. Otherwise the library is queried, even if a stored status exists.
     */
    override fun invoke() {
        // Vérifier l'éligibilité auprès du composant une seule fois au lieu de l'appeler à chaque fois
        if (!UICCService.melrodex.shouldCheckEligibility(MelrodexInstallationManager.serviceNfcId) && SecureStorage.isPresent(SourceType.SE.name)) {
            AppLogger.info("shouldCheckEligibility was false")
            // The stored status goes to onStatus whatever its value, so a stored NOT_ELIGIBLE also
            // takes the onStatus path.
            val status = SecureStorage.getObject(SourceType.SE.name, Status::class.java)
            onStatus(status)
            return
        }

        AppLogger.info("==== melrodex.checkEligibility")
        UICCService.melrodex.checkEligibility(object: Callback<EligibilityResponse>() {
            override fun onSuccess(response: EligibilityResponse) {
                GlobalScope.launch {
                    val eligibilityCode = response.eligibilityCode
                    AppLogger.info("==== melrodex.checkEligibility onSuccess ${eligibilityCode.getMessage(ApplicationContextHolder.context.applicationContext!!)}")
                    AppLogger.info("==== melrodex.checkEligibility onSuccess ${eligibilityCode.name}")
                    AppLogger.info("==== melrodex.checkEligibility onSuccess ${eligibilityCode.code}")
                    AppLogger.eventLog(LogEventType.MELRODEX_CHECK_ELI)
                    // ELIGIBLE counts as eligible. Codes not listed, including any the
                    // library adds later, fall to cause UNKNOWN.
                    when(eligibilityCode) {
                        ELIGIBLE -> onStatus(Status.ELIGIBLE)
                        NFC_UNAVAILABLE -> onNotEligible(Status.NOT_ELIGIBLE, Cause.NFC_UNAVAILABLE)
                        OPEN_MOBILE_API_UNSUPPORTED -> onNotEligible(Status.NOT_ELIGIBLE, Cause.UNSUPPORTED_OPEN_MOBILE_API)
                        BLACK_LISTED -> onNotEligible(Status.NOT_ELIGIBLE, Cause.BLACK_LISTED)
                        INCOMPATIBLE_SE -> onNotEligible(Status.NOT_ELIGIBLE, Cause.INCOMPATIBLE_SE)
                        DEACTIVATED_SERVICE -> onNotEligible(Status.NOT_ELIGIBLE, Cause.DEACTIVATED_SERVICE)
                        MOBILE_SUBSCRIPTION_ELIGIBILITY -> onNotEligible(Status.NOT_ELIGIBLE, Cause.MOBILE_SUBSCRIPTION_ELIGIBILITY)
                        OTHER_REASONS -> onNotEligible(Status.NOT_ELIGIBLE, Cause.OTHER_REASONS_MELRODEX)
                        else -> onNotEligible(Status.NOT_ELIGIBLE, Cause.UNKNOWN)
                    }
                }
            }

            override fun onFailure(melrodexError: MelrodexError) {
                GlobalScope.launch {
                    AppLogger.eventLogWW(LogEventType.MELRODEX_CHECK_ELI, melrodexError = melrodexError)
                    AppLogger.info("==== melrodex.checkEligibility onFailure ${melrodexError.getMessage(ApplicationContextHolder.context.applicationContext!!)}")
                    AppLogger.info("==== melrodex.checkEligibility onFailure ${melrodexError.name}")
                    AppLogger.info("==== melrodex.checkEligibility onFailure ${melrodexError.code}")
                    // Unlike the success path, a failure always carries cause
                    // OTHER_REASONS_MELRODEX, with the status taken from the error mapping.
                    onNotEligible(WizwayErrorMapper.convertMelrodexErrorToStatus(melrodexError, Status.NOT_ELIGIBLE), Cause.OTHER_REASONS_MELRODEX)
                }
            }
        }, UICCService.serviceNfcId, AppContext.packageName)
    }
}
