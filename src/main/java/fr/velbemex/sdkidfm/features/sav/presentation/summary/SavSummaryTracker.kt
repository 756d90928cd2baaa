package fr.velbemex.sdkidfm.features.sav.presentation.summary

import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction.SavAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction.SavAction.AnotherRequest
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction.SavAction.Intro
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction.SavAction.PurchaseProof
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction.SavAction.SecondContact
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel.SavLabel.DifficultyToTopup
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel.SavLabel.No
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel.SavLabel.Proof
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel.SavLabel.RefundForfait
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel.SavLabel.ValidationProblem
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel.SavLabel.Yes
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName.SavScreenName
import javax.inject.Inject

/**
 * Every event here uses TrackingCategory.Sav. Taps on the summary list all use the Intro action
 * and are told apart only by their label.
 */
class SavSummaryTracker @Inject constructor(private val repository: TrackingRepository) {

    fun trackScreen() {
        // Screen view uses the Intro screen name, the same name as the list event action.
        repository.trackScreenView(SavScreenName.Intro)
    }

    fun trackEventSavInstallationProblem() {
        repository.trackEvent(
            TrackingCategory.Sav,
            Intro,
            TrackingLabel.SavLabel.InstallationProblem
        )

    }

    fun trackEventSavOtherRequest() {
        repository.trackEvent(TrackingCategory.Sav, Intro, TrackingLabel.SavLabel.OtherRequest)
    }

    fun trackEventSavValidationProblem() {
        repository.trackEvent(TrackingCategory.Sav, Intro, ValidationProblem)
    }

    fun trackEventSavTopup() {
        repository.trackEvent(TrackingCategory.Sav, Intro, DifficultyToTopup)
    }

    fun trackEventSavProof() {
        repository.trackEvent(TrackingCategory.Sav, Intro, Proof)
    }

    fun trackEventSavRefundForfait() {
        repository.trackEvent(TrackingCategory.Sav, Intro, RefundForfait)
    }

    /**
     * Only SECOND_CONTACT and PURCHASE_PROOF get their own action. Every other code, INSTALLATION
     * and OTHER included, is reported as AnotherRequest.
     */
    private fun toSavAction(savCode: SavCode): SavAction {
        return when (savCode) {
            SavCode.SECOND_CONTACT -> SecondContact
            SavCode.PURCHASE_PROOF -> PurchaseProof
            else -> AnotherRequest
        }
    }

    /**
     * Popup answers are tracked under the action derived from the code, so Yes and No on the same
     * popup share one action and differ only by label.
     */
    fun trackEventSavPopupYes(savCode: SavCode) {
        repository.trackEvent(TrackingCategory.Sav, toSavAction(savCode), Yes)
    }

    fun trackEventSavPopupNo(savCode: SavCode) {
        repository.trackEvent(TrackingCategory.Sav, toSavAction(savCode), No)
    }

}
