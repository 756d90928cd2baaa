/*
 * Sends analytics for the generic discovery error screen through the tracking repository: one
 * screen view and one retry event.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class DiscoveryGenericErrorTracker @Inject constructor(
  private val trackingRepository: TrackingRepository
) {

  /**
   * Filed under the Topup category. The action names this screen and the Retry label names the
   * button.
   */
  fun trackEventRetry() {
    trackingRepository.trackEvent(
      trackingCategory = TrackingCategory.Topup,
      trackingAction = TrackingAction.NfcIdfmAction.DiscoveryGenericError,
      trackingLabel = TrackingLabel.NfcIdfmLabel.Retry)
  }

  /**
   * Called from the activity's onCreate, so a recreated screen is counted again.
   */
  fun trackScreen() {
    trackingRepository.trackScreenView(
      trackingScreenName = TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryGenericError)
  }
}
