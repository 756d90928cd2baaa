package com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility

import io.reactivex.Single

interface IEligibilityManager {
    /**
     * Emits a single response, or an error carrying the mapped ErrorDto.
     */
    fun checkEligibility(params: EligibilityParams): Single<EligibilityResponse>
}
