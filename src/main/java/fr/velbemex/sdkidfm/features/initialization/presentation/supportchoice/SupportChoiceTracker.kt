package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName

import javax.inject.Inject

/**
 * Analytics for the support-choice screen. Every event uses category Common and action
 * SupportChoice and differs only by label.
 */
class SupportChoiceTracker @Inject constructor(
  private val trackingRepository: TrackingRepository
) {

  fun trackScreen() {
    trackingRepository.trackScreenView(
        trackingScreenName = TrackingScreenName.NfcIdfmScreenName.SupportChoice
    )
  }

  fun trackEventDematInstall() {
    trackingRepository.trackEvent(
        trackingCategory = TrackingCategory.Common,
        trackingAction = TrackingAction.NfcIdfmAction.SupportChoice,
        trackingLabel = TrackingLabel.NfcIdfmLabel.DematInstall
    )
  }

  fun trackEventDematBuy() {
    trackingRepository.trackEvent(
        trackingCategory = TrackingCategory.Common,
        trackingAction = TrackingAction.NfcIdfmAction.SupportChoice,
        trackingLabel = TrackingLabel.NfcIdfmLabel.DematBuy
    )
  }

  /**
   * The activity sends this label for both GoToTopupInitialize and GoToTopUp, so these events do
   * not tell those two actions apart.
   */
  fun trackEventTopup() {
    trackingRepository.trackEvent(
        trackingCategory = TrackingCategory.Common,
        trackingAction = TrackingAction.NfcIdfmAction.SupportChoice,
        trackingLabel = TrackingLabel.NfcIdfmLabel.Topup
    )
  }

  fun trackEventSdkExplanation() {
    trackingRepository.trackEvent(
        trackingCategory = TrackingCategory.Common,
        trackingAction = TrackingAction.NfcIdfmAction.SupportChoice,
        trackingLabel = TrackingLabel.NfcIdfmLabel.SdkExplanation
    )
  }
}
