package com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility

import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex
import com.quavinia.nfc.box.melrodex.plugin.errormanager.ErrorUtils
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.response.EligibilityCode
import com.melrodex.nfclib.response.MelrodexError
import com.melrodex.nfclib.response.EligibilityResponse as MelrodexEligibilityResponse
import com.quavinia.nfc.box.client.core.enums.EligibilityCode as BoxEligibilityCode
import com.quavinia.nfc.box.client.core.enums.ServiceNfcInstanceStatus as BoxServiceNfcInstanceStatus

import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Adapts the callback-based Melrodex eligibility check into a Single that emits one
 * EligibilityResponse or fails with a TicketingException.
 */
class EligibilityManager(val melrodex: IMelrodex) : IEligibilityManager {
    override fun checkEligibility(params: EligibilityParams): Single<EligibilityResponse> {
        return Single.create<EligibilityResponse> {
            object : Callback<MelrodexEligibilityResponse>() {
                override fun onFailure(melrodexError: MelrodexError) {
                    handleEligibilityFailure(it, melrodexError)
                }

                override fun onSuccess(eligibilityResponse: MelrodexEligibilityResponse) {
                    if (!it.isDisposed) {
                        if (eligibilityResponse.eligibilityCode == EligibilityCode.ELIGIBLE) {
                            handleEligibilitySuccess(it, eligibilityResponse)
                        } else {
                            val errorEntity: ErrorDto =
                                ErrorUtils.mapMelrodexEligibilityErrorToBoxMobileError(eligibilityResponse.eligibilityCode)
                            it.onError(TicketingException(errorEntity))
                        }
                        handleEligibilitySuccess(it, eligibilityResponse)
                    }
                }
            }
            // The result reaches the subscriber only through the CallbackEligibility that wraps
            // this emitter. The service id and package name are passed in that order.
            melrodex.checkEligibility(CallbackEligibility(it), params.serviceNfcId, params.packageName
            )
        }
    }

    /**
     * Melrodex transport failures go through mapMelrodexErrorToBoxMobileError. A refused eligibility
     * uses the eligibility-specific mapper instead.
     */
    private fun handleEligibilityFailure(
        emitter: SingleEmitter<EligibilityResponse>,
        error: MelrodexError
    ) {
        // Mapping happens before the disposed check, so it still runs when the result is then
        // dropped.
        val errorEntity: ErrorDto = ErrorUtils.mapMelrodexErrorToBoxMobileError(error)
        if (!emitter.isDisposed) {
            emitter.onError(
                TicketingException(errorEntity)
            )
        }
    }

    /**
     * A null response emits nothing, and the Single stays pending.
     */
    private fun handleEligibilitySuccess(
        emitter: SingleEmitter<EligibilityResponse>,
        value: MelrodexEligibilityResponse?
    ) {
        if (!emitter.isDisposed) {
            value?.let { eligibilityResponse ->
                val eligibilityCode = eligibilityResponse.eligibilityCode
                val serviceNfcInstanceStatus = eligibilityResponse.serviceNfcInstanceStatus
                // Translation is by numeric code, so both enums must agree on their codes.
                val eligibilityCodeEntity = BoxEligibilityCode.fromCode(eligibilityCode.code)
                val serviceNfcInstanceStatusEntity =
                    serviceNfcInstanceStatus?.let { BoxServiceNfcInstanceStatus.fromCode(it.code) }

                emitter.onSuccess(
                    EligibilityResponse(
                        eligibilityCodeEntity,
                        serviceNfcInstanceStatusEntity
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Declared in the companion object, so it has no outer instance. This is why it carries
         * its own copies of the emitter helpers. It keeps a reference to the emitter until a
         * callback fires.
         */
        class CallbackEligibility(val it: SingleEmitter<EligibilityResponse>) :
            Callback<MelrodexEligibilityResponse>() {

            // Expose the protected callbacks so they can be triggered directly.
            fun mockOnFailure(melrodexError: MelrodexError) {
                onFailure(melrodexError)
            }

            fun mockOnSuccess(eligibilityResponse: MelrodexEligibilityResponse) {
                onSuccess(eligibilityResponse)
            }

            override fun onFailure(error: MelrodexError) {
                handleEligibilityFailure(it, error)
            }

            override fun onSuccess(value: MelrodexEligibilityResponse) {
                if (!it.isDisposed) {
                    // Only ELIGIBLE takes the success path. Every other code becomes an error
                    // built from that code.
                    if (value.eligibilityCode == EligibilityCode.ELIGIBLE) {
                        handleEligibilitySuccess(it, value)
                    } else {
                        val errorEntity: ErrorDto =
                            ErrorUtils.mapMelrodexEligibilityErrorToBoxMobileError(value.eligibilityCode)
                        it.onError(TicketingException(errorEntity))
                    }
                    handleEligibilitySuccess(it, value)
                }
            }

            private fun handleEligibilityFailure(
                emitter: SingleEmitter<EligibilityResponse>,
                error: MelrodexError
            ) {
                val errorEntity: ErrorDto = ErrorUtils.mapMelrodexErrorToBoxMobileError(error)
                if (!emitter.isDisposed) {
                    emitter.onError(
                        TicketingException(errorEntity)
                    )
                }
            }

            private fun handleEligibilitySuccess(
                emitter: SingleEmitter<EligibilityResponse>,
                value: MelrodexEligibilityResponse?
            ) {
                if (!emitter.isDisposed) {
                    value?.let { eligibilityResponse ->
                        val eligibilityCode = eligibilityResponse.eligibilityCode
                        val serviceNfcInstanceStatus = eligibilityResponse.serviceNfcInstanceStatus
                        val eligibilityCodeEntity = BoxEligibilityCode.fromCode(eligibilityCode.code)
                        val serviceNfcInstanceStatusEntity =
                            serviceNfcInstanceStatus?.let { BoxServiceNfcInstanceStatus.fromCode(it.code) }

                        emitter.onSuccess(
                            EligibilityResponse(
                                eligibilityCodeEntity,
                                serviceNfcInstanceStatusEntity
                            )
                        )
                    }
                }
            }
        }
    }
}
