package com.quavinia.fusion.feature.travels.tickets.catalog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.CourseTypeValue
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.tracking.helpers.TicketsAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.common.util.AssistantLightFeatureFlags
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.dashboard.ui.BannerCardHolder
import com.quavinia.fusion.feature.dashboard.ui.DashBoardFragment
import com.quavinia.fusion.feature.travels.tickets.catalog.offers.OfferCardView
import com.quavinia.fusion.feature.travels.tickets.catalog.offers.OffersCarousel
import com.quavinia.fusion.feature.travels.tickets.catalog.partners.PartnerCarousel
import com.quavinia.fusion.feature.travels.tickets.catalog.partners.PartnerView

class OffersFragment : TrackedFragment() {
    private lateinit var callback: DashBoardFragment.Callbacks

    private lateinit var offersCarouselView: OffersCarousel
    private lateinit var partnersDividerView: View
    private lateinit var partnersTitleTextView: AppCompatTextView
    private lateinit var partnerCarouselView: PartnerCarousel
    private lateinit var stopSellBanner : LinearLayoutCompat

    override val screenName: ScreenName = ScreenName.Tickets_Consult

    private val viewModel: OffersViewModel by viewModels { ViewModelFactory.instance as ViewModelProvider.Factory }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement DashBoardFragment.Callbacks; otherwise this cast
        // throws ClassCastException as soon as the fragment is attached.
        callback = context as DashBoardFragment.Callbacks
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dashboard_offers, container, false);
    }

    override fun onResume() {
        super.onResume()
        // Flags are re-read on every resume. When the update arrives, onFlagUpdated redraws the
        // screen through refresh.
        viewModel.updateFirebaseFlags()

        // With assistant light enabled, every resume opens the my-tickets screen on top of this
        // one.
        if (AssistantLightFeatureFlags.isAssistantLightEnabled) {
            startActivity(Intents.myTickets(context))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offersCarouselView = view.findViewById(R.id.offers_carousel)
        partnersDividerView = view.findViewById(R.id.partners_divider)
        partnersTitleTextView = view.findViewById(R.id.partners_title)
        partnerCarouselView = view.findViewById(R.id.partners_carousel)
        stopSellBanner = view.findViewById(R.id.stop_sell_banner)

        // Draw once right away so the screen shows the current state before any flag update
        // arrives.
        refresh()

        // The observers are tied to viewLifecycleOwner, so they stop once the view is destroyed
        // and never touch the lateinit views after that.
        viewModel.firebaseFlagUpdate.observe(viewLifecycleOwner, ::onFlagUpdated)
        viewModel.listenBackFlagUpdate(viewLifecycleOwner, ::onBackFlagUpdated)

    }

    private fun onFlagUpdated(v: Void?) {
        refresh()
    }

    private fun onBackFlagUpdated(v: Any?) {
        refresh()
    }

    private fun refresh() {
        updateOffers()
        observeViewState()
        setupStopSellBanner()
    }

    private fun updateOffers() {
        val selectableOffers = viewModel.getOffers().map {
            // This when is an expression with no else branch, so it must be exhaustive, and a new
            // Model subtype needs its own branch here.
            when (it) {
                is OfferCardView.Model.TER -> it.copy(onButtonClick = { redirectToTer() })
            }
        }
        // An empty list hides both the carousel and the divider, and setupItems is not called at
        // all.
        val hasOffers = selectableOffers.isNotEmpty()

        offersCarouselView.visibility = if (hasOffers) View.VISIBLE else View.GONE
        partnersDividerView.visibility = if (hasOffers) View.VISIBLE else View.GONE
        if (hasOffers) {
            offersCarouselView.setupItems(selectableOffers)
        }
    }

    private fun observeViewState() {
        viewModel.refreshPartners()
        viewModel.viewState.removeObservers(viewLifecycleOwner)
        viewModel.viewState.observe(viewLifecycleOwner, { renderPartners(it) })
    }

    /**
     * Torrolix is the only redirection that can forward a bundle; it defaults to null.
     */
    private fun redirectToTorrolix(bundle: Bundle? = null) {
        TicketsAnalyticsTracker.trackEventMaaSPartnerRedirection(
            Category.EVENT_CATEGORY_REDIRECTION_Torrolix,
            requireContext(),
            CourseTypeValue.Torrolix
        )
        callback.onCatalogRedirection(5, bundle)
    }


    private fun renderPartners(viewState: OffersViewModel.ViewState) {
        val hasPartners = viewState.partners.isNotEmpty()

        if (hasPartners) {
            // The title is only replaced when asked for. Otherwise the text from the layout stays.
            if (viewModel.shouldChangeBuySectionTitle()){
                partnersTitleTextView.text = getString(R.string.offers_sav_title)
            }
            partnersTitleTextView.visibility = View.VISIBLE
            partnerCarouselView.visibility = View.VISIBLE

            // Each partner model gets the click handler that matches its kind. The when expression
            // has no else branch, so every subtype needs a branch.
            val partners = viewState.partners.map {
                when (it) {
                    is PartnerView.Model.TER -> it.copy(onButtonClick = { goToTerFAQ() })
                    is PartnerView.Model.TAXI -> it.copy(onButtonClick = { redirectToTaxi() })
                    is PartnerView.Model.VTC -> it.copy(onButtonClick = { redirectToVtc() })
                    is PartnerView.Model.TORROLIX -> it.copy(onButtonClick = { redirectToTorrolix() })

                }
            }

            partnerCarouselView.setupItems(partners)
        } else {
            partnersTitleTextView.visibility = View.GONE
            partnerCarouselView.visibility = View.GONE
        }
    }

    private fun setupStopSellBanner() {

        // The banner is only made visible when the flag is true; otherwise its visibility is left
        // unchanged.
        if (RemoteConfig.getBoolean(RemoteKey.STOP_SELL_ENABLED)) {

            stopSellBanner.run {
                visibility = View.VISIBLE
                BannerCardHolder.applyBannerFlags(this)
                safeClickListener {
                    openBannerUrl()
                    // The click is only tracked when a banner title is configured. A missing URL
                    // skips navigation but still allows tracking.
                    RemoteConfig.get(RemoteKey.BANNER_TITLE)?.let {
                        AnalyticsTracker.trackAction(
                            Category.EVENT_CATEGORY_BANNER,
                            Action.EVENT_ACTION_TICKETS,
                            it
                        )
                    }
                }
            }
        }

    }

    private fun openBannerUrl() {
        RemoteConfig.get(RemoteKey.BANNER_URL)?.let {
            startActivity(WebViewActivity.navigate(requireContext(), it))
        }
    }

    private fun redirectToTer() {
        AnalyticsTracker.trackAction(Category.BuyTickets, Action.Ticket_Ter, Label.BuyTicket.label)
        callback.onCatalogRedirection(1, null)
    }

    private fun redirectToTaxi() {
        TicketsAnalyticsTracker.trackEventMaaSPartnerRedirection(
            Category.EVENT_CATEGORY_REDIRECTION_TAXI,
            requireContext(),
            CourseTypeValue.Taxi
        )
        callback.onCatalogRedirection(2, null)
    }

    private fun redirectToVtc() {
        TicketsAnalyticsTracker.trackEventMaaSPartnerRedirection(
            Category.EVENT_CATEGORY_REDIRECTION_VTC,
            requireContext(),
            CourseTypeValue.VTC
        )
        callback.onCatalogRedirection(3, null)
    }


    private fun goToTerFAQ() {
        AnalyticsTracker.trackAction(Category.TER_FAQ, Action.Faq_Ter, Label.EVENT_LABEL_CATALOG_CLICK_TER)
        callback.onTerFaqRedirection()
    }

    companion object {
        /**
         * JvmStatic lets Java callers use OffersFragment.newInstance() directly.
         */
        @JvmStatic
        fun newInstance(): OffersFragment {
            return OffersFragment()
        }
    }
}
