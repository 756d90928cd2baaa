package com.quavinia.nfc.box.melrodex.plugin.interactor

import com.quavinia.nfc.box.client.core.dto.NfcTicketingData
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.EligibilityParams
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.EligibilityResponse
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.IEligibilityManager
import io.reactivex.Single
import javax.inject.Inject

class EligibilityInteractor @Inject constructor(val nfcticketingData: NfcTicketingData,
                                                val eligibilityManager: IEligibilityManager
) : UseCase<Single<EligibilityResponse>, EligibilityInteractor.Params>() {

    /**
     * Params carries nothing. The request is built from the injected NfcTicketingData, and a null
     * package name is sent as an empty string.
     */
    override fun buildUseCaseObservable(params: Params): Single<EligibilityResponse> {
        val params = EligibilityParams(nfcticketingData.serviceNfcId, nfcticketingData.packageName?:"")
        return eligibilityManager.checkEligibility(params)
    }

    class Params
}
