package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction.CatalogAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel.CatalogLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel.NfcIdfmLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class CatalogTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository
) {

    /**
     * Read once at construction and used by every method below, so create the tracker after the
     * feature has been selected.
     */
    private val selectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    private fun trackScreen(
        trackingScreenName: TrackingScreenName
    ) {
        trackingRepository.trackScreenView(trackingScreenName)
    }

    /**
     * Only Demat and Topup have a category. Any other feature makes every trackEvent method throw
     * IllegalArgumentException before anything is sent.
     */
    private fun resolveCategory() = when (selectedFeature) {
        NfcSelectedFeature.Demat -> TrackingCategory.Demat
        NfcSelectedFeature.Topup -> TrackingCategory.Topup
        else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
    }

    /**
     * Both failure kinds use the Intro action. Only the label tells a SIS error apart from a
     * Payline error.
     */
    fun trackEventCatalogError(isSisError: Boolean) {
        trackingRepository.trackEvent(
            trackingCategory = resolveCategory(),
            trackingAction = CatalogAction.Intro,
            trackingLabel = if (isSisError) {
                CatalogLabel.SisError
            } else {
                CatalogLabel.PaylineError
            }
        )
    }

    /**
     * The offer title is sent as the event value. An empty title is passed through unchanged.
     */
    fun trackEventCatalogOffer(offerTitle: String) {
        trackingRepository.trackEvent(
            trackingCategory = resolveCategory(),
            trackingAction = CatalogAction.Purchase,
            trackingLabel = CatalogLabel.Offer,
            trackingLabelVariable = offerTitle
        )
    }

    fun trackEventCatalogSavIntro() {
        trackingRepository.trackEvent(
            trackingCategory = resolveCategory(),
            trackingAction = CatalogAction.Intro,
            trackingLabel = NfcIdfmLabel.ServiceClient
        )
    }

    fun trackEventFaq() {
        trackingRepository.trackEvent(
            trackingCategory = resolveCategory(),
            trackingAction = CatalogAction.Intro,
            trackingLabel = CatalogLabel.FaqConsult
        )
    }

    fun trackEventNetworkPlan() {
        trackingRepository.trackEvent(
            trackingCategory = resolveCategory(),
            trackingAction = CatalogAction.Intro,
            trackingLabel = CatalogLabel.NetworkPlan
        )
    }

    fun trackEventUserAccount() {
        trackingRepository.trackEvent(
            trackingCategory = resolveCategory(),
            trackingAction = CatalogAction.Intro,
            trackingLabel = NfcIdfmLabel.UserAccount
        )
    }

    fun trackEventUserAccountConnection() {
        trackingRepository.trackEvent(
            trackingCategory = resolveCategory(),
            trackingAction = CatalogAction.Intro,
            trackingLabel = NfcIdfmLabel.UserAccountConnection
        )
    }

    /**
     * The screen is tracked and its name returned, so the caller gets the exact name that was
     * recorded. Other features throw before anything is tracked.
     */
    fun trackScreenCatalog(): TrackingScreenName = when (selectedFeature) {
        NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.Catalog
            .also { trackScreen(it) }
        NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.Catalog
            .also { trackScreen(it) }
        else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
    }

    /**
     * Same rule as the catalog screen: Demat and Topup each have their own screen name.
     */
    fun trackScreenCatalogDisplayed(): TrackingScreenName = when (selectedFeature) {
        NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.CatalogDisplayed
            .also { trackScreen(it) }
        NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.CatalogDisplayed
            .also { trackScreen(it) }
        else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
    }

    /**
     * Same rule as the catalog screen: Demat and Topup each have their own screen name.
     */
    fun trackScreenCatalogPartnerError(): TrackingScreenName = when (selectedFeature) {
        NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.PartnerError
            .also { trackScreen(it) }
        NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.PartnerError
            .also { trackScreen(it) }
        else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
    }
}
