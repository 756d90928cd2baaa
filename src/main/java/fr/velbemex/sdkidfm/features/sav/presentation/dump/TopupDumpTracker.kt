package fr.velbemex.sdkidfm.features.sav.presentation.dump

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class TopupDumpTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    /**
     * The continue and retry choices share category and action; only the label tells them apart.
     */
    fun trackEventDumpFailContinue() {
        trackingRepository.trackEvent(
            TrackingCategory.Sav,
            TrackingAction.SavAction.AnotherRequest,
            TrackingLabel.SavLabel.DumpFailContinue
        )
    }

    fun trackEventDumpFailRetry() {
        trackingRepository.trackEvent(
            TrackingCategory.Sav,
            TrackingAction.SavAction.AnotherRequest,
            TrackingLabel.SavLabel.DumpFailRetry
        )
    }

    /**
     * Screen views follow the flow: detection on create, in progress on DumpStart, finish on
     * DumpSuccess.
     */
    fun trackScreenDumpDetection() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.DumpDetection)
    }

    fun trackScreenDumpFail() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.DumpFail)
    }

    fun trackScreenDumpFinish() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.DumpFinish)
    }

    fun trackScreenDumpInProgress() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.DumpInProgress)
    }
}
