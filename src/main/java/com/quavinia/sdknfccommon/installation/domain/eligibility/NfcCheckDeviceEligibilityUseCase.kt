package com.quavinia.sdknfccommon.installation.domain.eligibility

import android.annotation.SuppressLint
import android.app.Application

import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcCheckNfcEligibilityUseCase
import com.quavinia.sdknfccommon.core.domain.error.LibBoxError
import com.quavinia.sdknfccommon.core.domain.error.NfcThrowableMapper
import com.quavinia.sdknfccommon.core.showToast
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class NfcCheckDeviceEligibilityUseCase(
 private val application: Application,
 private val nfcCheckNfcEligibilityUseCase: NfcCheckNfcEligibilityUseCase,
 private val nfcInstallationRepository: NfcInstallationRepository,
 private val nfcBindToAgentUseCase: NfcBindToAgentUseCase
) {

 enum class CheckDeviceEligibilityResultFailureType {
  INCOMPATIBLE,
  NEED_PERMISSION,
  SIM_MISSING,
  SIM_OR_SUBSCRIPTION_INCOMPATIBLE,
  NO_NETWORK,
  ERROR
 }

 /**
  * Failure carries the mapped Error; checkEligibility always sets it, so the null default only
  * matters for other constructors.
  */
 sealed class CheckDeviceEligibilityResult {
  object CheckDeviceEligibilityResultSuccess : CheckDeviceEligibilityResult()
  class CheckDeviceEligibilityResultFailure(
   val errorType: CheckDeviceEligibilityResultFailureType,
   val error: Error? = null
  ) : CheckDeviceEligibilityResult()
 }

 /**
  * Bind to the agent, then check eligibility of device whether binding succeeded or not
  * @param result result, could be : Success or Failure
  */
 @SuppressLint("CheckResult")
 fun execute(result: (CheckDeviceEligibilityResult) -> Unit) {
  // The binding outcome is ignored: onError and onComplete both go on to checkEligibility, so the
  // callback fires after the check whether or not binding worked.
  nfcBindToAgentUseCase.execute()
   .subscribeOn(Schedulers.io())
   .observeOn(AndroidSchedulers.mainThread())
   .subscribeBy(
    onError = {
     checkEligibility(result)
    },
    onComplete = {
     checkEligibility(result)
    }
   )
 }

 /**
  * Check eligibility of device
  * @param result result, could be : Success or Failure
  */
 @SuppressLint("CheckResult")
 private fun checkEligibility(result: (CheckDeviceEligibilityResult) -> Unit) {
  // Runs on the io scheduler and delivers on the main thread, so the toast and the result callback
  // run on the main thread. Every error is toasted, whatever type it later maps to.
  nfcCheckNfcEligibilityUseCase.execute()
   .subscribeOn(Schedulers.io())
   .observeOn(AndroidSchedulers.mainThread())
   .subscribeBy(
    onError = { exception ->
     // Map exception to Error
     val error = NfcThrowableMapper().map(exception)
     error.showToast(application.applicationContext)
     // Check which error and return relevant CheckDeviceEligibilityResultFailureType
     val checkDeviceEligibilityResultFailureType = when {
      // Codes are matched by equality against LibBoxError instances; the first matching branch
      // wins and any unlisted code falls to ERROR. Only these three codes record the device as
      // incompatible.
      error == LibBoxError("12-002") ||
        error == LibBoxError("12-017") ||
        error == LibBoxError("12-020") -> {
       // Store that device is incompatible
       nfcInstallationRepository.saveDeviceIncompatible()
       CheckDeviceEligibilityResultFailureType.INCOMPATIBLE
      }
      error == LibBoxError("12-012") -> CheckDeviceEligibilityResultFailureType.NEED_PERMISSION
      error == LibBoxError("12-013") -> CheckDeviceEligibilityResultFailureType.SIM_MISSING
      error == LibBoxError("12-014") -> CheckDeviceEligibilityResultFailureType.NO_NETWORK
      error == LibBoxError("12-019") ||
        error == LibBoxError("12-021") -> CheckDeviceEligibilityResultFailureType.SIM_OR_SUBSCRIPTION_INCOMPATIBLE
      else -> CheckDeviceEligibilityResultFailureType.ERROR
     }
     result.invoke(CheckDeviceEligibilityResult.CheckDeviceEligibilityResultFailure(checkDeviceEligibilityResultFailureType, error))
    },
    onSuccess = {
     result.invoke(CheckDeviceEligibilityResult.CheckDeviceEligibilityResultSuccess)
    }
   )
 }
}
