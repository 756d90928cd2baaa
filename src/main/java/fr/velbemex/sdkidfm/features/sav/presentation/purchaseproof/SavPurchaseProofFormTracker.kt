package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class SavPurchaseProofFormTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /**
     * Reports the Proof screen view on every call; nothing here stops a repeat report for the same
     * screen.
     */
    fun trackScreen(){
        trackingRepository.trackScreenView(
            TrackingScreenName.SavScreenName.Proof)
    }
}
