package com.quavinia.fusion.feature.travels.tickets.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavinia.fusion.common.firebase.FlagRefreshViewModel
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.common.util.NfcUtils
import com.quavinia.fusion.common.util.PersistedFeatureFlags
import com.quavinia.fusion.feature.travels.tickets.catalog.offers.OfferCardView
import com.quavinia.fusion.feature.travels.tickets.catalog.partners.PartnerView

/**
 * Builds the offer cards and partner entries from feature flags and the TER FAQ remote config
 * value.
 */
class OffersViewModel(val nfcUtils: NfcUtils, val featureFlags: IFeatureFlags = PersistedFeatureFlags) : FlagRefreshViewModel() {

    /**
     * The feature flags that decide both lists below. TER_FAQ is read from RemoteConfig instead,
     * so it is not listed here.
     */
    override val backFlagFilterList: List<IFeatureFlags.FeatureFlag> = listOf(
        IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED,
        IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED,
        IFeatureFlags.FeatureFlag.TORROLIX_VIEW,
        IFeatureFlags.FeatureFlag.TER_PRICING,
    )

    /**
     * Starts with an empty partner list, so observers get a non-null state before the first post
     * arrives.
     */
    private val _viewState = MutableLiveData<ViewState>(ViewState(emptyList()))
    val viewState: LiveData<ViewState> = _viewState


    init {

        // postValue is asynchronous, so the first partner list reaches observers after
        // construction finishes.
        refreshPartners()
    }

    private fun isTorrolixViewEnabled() = featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TORROLIX_VIEW)

    private fun isTaxiEnabled() = featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED)

    private fun isVtcEnabled() = featureFlags.isEnabled(IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED)

    private fun isTerPricingEnabled() = featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TER_PRICING)
    private fun isTerFaqEnabled() = RemoteConfig.getBoolean(RemoteKey.TER_FAQ)

    fun getOffers(): List<OfferCardView.Model> {
        return buildList {
            // The null placeholder is dropped by filterNotNull, so the result is empty when TER
            // pricing is off.
            add(if (isTerPricingEnabled()) OfferCardView.Model.TER() else null)
        }.filterNotNull()
    }

    fun refreshPartners() {
        val newPartners = buildList {
            // TER shows as a partner only when it is not already a priced offer. It never appears
            // in both lists.
            add(if (!isTerPricingEnabled() && isTerFaqEnabled()) PartnerView.Model.TER() else null)
            add(if (isVtcEnabled()) PartnerView.Model.VTC() else null)
            add(if (isTaxiEnabled()) PartnerView.Model.TAXI() else null)
            add(if (isTorrolixViewEnabled()) PartnerView.Model.TORROLIX() else null)
        }.filterNotNull()

        _viewState.postValue(ViewState(partners = newPartners))
    }

    fun shouldChangeBuySectionTitle(): Boolean {
        // onlyTerFAQVisible already implies noneVisible, so the result equals noneVisible.
        val noneVisible = !isTaxiEnabled() && !isVtcEnabled() && !isTorrolixViewEnabled() && !isTerPricingEnabled()
        val onlyTerFAQVisible = isTerFaqEnabled() && noneVisible
        return noneVisible || onlyTerFAQVisible
    }

    data class ViewState(
        val partners: List<PartnerView.Model>

    )

}
