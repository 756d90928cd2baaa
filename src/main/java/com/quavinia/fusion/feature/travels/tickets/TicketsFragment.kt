package com.quavinia.fusion.feature.travels.tickets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.adapter.CustomFragmentPagerAdapter
import com.quavinia.fusion.common.extension.getTabForTag
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.dialog.ProgressDialogFragment
import com.quavinia.fusion.common.util.AssistantLightFeatureFlags
import com.quavinia.fusion.feature.dashboard.ui.HeaderActionCallback
import com.quavinia.fusion.feature.tac.TacSharedPreferences
import com.quavinia.fusion.feature.tac.domain.TacMessageStatus
import com.quavinia.fusion.feature.tac.presentation.TacContextViewModel
import com.quavinia.fusion.feature.tac.presentation.TacFinalizationActivity
import com.quavinia.fusion.feature.tac.presentation.TacProposalsActivity
import com.quavinia.fusion.feature.travels.tickets.catalog.OffersFragment
import com.quavinia.fusion.feature.travels.tickets.mytickets.ConsultTicketsFragment

/**
 * Fragment hosting the tickets tabs: the user's tickets and the ticket offers.
 */
class TicketsFragment : Fragment(), ConsultTicketsFragment.ConsultTicketsListener {
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    /**
     * Lazy, so each page fragment is created once and the same instance is given to the pager
     * adapter.
     */
    private val consultTicketsLazy = lazy { ConsultTicketsFragment.newInstance() }
    private val offersLazy = lazy { OffersFragment.newInstance() }
    private val tacContextViewModelLazy = lazy {
        // Without an attached activity there is no view model, and every later use is null-safe.
        if (activity?.application != null) {
            ViewModelProviders.of(this, ViewModelFactory.instance).get(TacContextViewModel::class.java)
        } else {
            null
        }
    }

    private var headerActionCallback: HeaderActionCallback? = null
    private var progressDialog: ProgressDialogFragment? = null

    private fun storeContextInfos(tacContextViewEvent: TacContextViewModel.ViewAction.StoreContextInfos){
        // get data and store them in shared pref to be used in startup or eligibility screen
        context?.let { context ->
            val tacSharedPreferences = TacSharedPreferences(context)
            tacSharedPreferences.storeContextInfoForEligibilityUse(
                    tacContextViewEvent.tokenId,
                    tacContextViewEvent.reference,
                    tacContextViewEvent.trainNumber.orEmpty(),
                    tacContextViewEvent.status)
        }
    }

    private fun showProgress(showProgress: Boolean) {
        if (showProgress) {
            val progressDialog = ProgressDialogFragment.newInstance()
            // Shown in the child fragment manager under LOADING_TAG; the reference is kept so the
            // matching hide call can dismiss it.
            this.progressDialog?.dismiss()
            progressDialog.show(childFragmentManager, LOADING_TAG)
            this.progressDialog = progressDialog
        } else {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /**
     * Tracks only when the pager already shows that page. Otherwise setting currentItem selects
     * the tab through the page change listener, and onTabSelected tracks it, so the page is not
     * counted twice.
     */
    private fun trackCurrentPage(previousTabPosition: Int) {
        if (previousTabPosition == viewPager.currentItem) {
            requireContext().let { context ->
                AnalyticsTracker.trackPage(ScreenName.TICKETS_OVERVIEW, dimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context))
            }
        }
    }

    private val consultTicketsFragment: ConsultTicketsFragment
        get() = consultTicketsLazy.value

    private val offersFragment: OffersFragment
        get() = offersLazy.value

    private val tacContextViewModel: TacContextViewModel?
        get() = tacContextViewModelLazy.value

    /**
     * Pages must be added in the same order, and under the same flag, as the tabs in setupTabs so
     * that a tab position matches a pager page.
     */
    private fun setupViewPager(): ViewPager {

        val adapter = CustomFragmentPagerAdapter(childFragmentManager)
        adapter.addFragment(consultTicketsFragment)
        if (!AssistantLightFeatureFlags.isAssistantLightEnabled) {
            adapter.addFragment(offersFragment)
        }
        viewPager.adapter = adapter
        // Keeps the tab strip in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        return viewPager
    }


    private fun setupTabs(): TabLayout {
        tabLayout.newTab().apply {
            setText(R.string.Tickets_Consult_Title)
            setContentDescription(R.string.Tickets_Consult_Title)
            this.tag = MY_TICKET_WALLET
            tabLayout.addTab(this)
        }

        if (!AssistantLightFeatureFlags.isAssistantLightEnabled) {
            tabLayout.newTab().apply {
                setText(R.string.Tickets_Buy_Title)
                setContentDescription(R.string.Tickets_Buy_Title)
                this.tag = MY_TICKETS_CATALOG
                tabLayout.addTab(this)
            }
        }

        // With the flag on there is only the tickets tab, so the tab strip is not shown.
        if (AssistantLightFeatureFlags.isAssistantLightEnabled) {
            tabLayout.hide()
        }

        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
                // no need to do something
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                // no need to do something
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                requireContext().let { context ->
                    val userDimension = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context)
                    // A null tab falls back to the first page.
                    viewPager.currentItem = tab?.position ?: 0
                    when (tab?.tag) {
                        MY_TICKET_WALLET -> AnalyticsTracker.trackPage(ScreenName.TICKETS_OVERVIEW, dimensions = userDimension)
                        MY_TICKETS_CATALOG -> AnalyticsTracker.trackPage(ScreenName.BUY_TICKETS, dimensions = userDimension)
                    }
                }
                // Saves the tag so onResume can reopen this tab. Every tab added above has a
                // String tag.
                tacContextViewModel?.ticketBusinessService?.setLastTicketsTabSelected(tab?.tag as String)
            }

        })
        return tabLayout
    }

    /**
     * Runs after onViewCreated, so viewPager and tabLayout are already bound.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // configure the fragment components.
        setupTabs()
        setupViewPager()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HeaderActionCallback, or this cast throws.
        headerActionCallback = context as HeaderActionCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dashboard_tickets, container, false)
    }

    override fun onResume() {
        super.onResume()
        headerActionCallback?.let {
            it.onWhiteHeaderAsked()
            it.handleSearchBarVisibility(if (AssistantLightFeatureFlags.isAssistantLightEnabled) R.string.Tickets_Consult_Title else R.string.Common_Purchases_Word)
        }

        observeTacContext(false)

        // select last tickets tab used
        val lastTabIndex = tabLayout.getTabForTag(tacContextViewModel?.ticketBusinessService?.getLastTicketsTabSelected())?.position ?: 0
        // Must run before currentItem changes, because it compares against the page shown now.
        trackCurrentPage(lastTabIndex)
        viewPager.currentItem = lastTabIndex
    }

    override fun onTacExchangeTicketClicked() {
        observeTacContext(true)
    }

    private fun observeTacContext(isExchanging: Boolean) {
        tacContextViewModel?.apply {
            // On resume the context is fetched only when a token is available, and that token is
            // consumed here. An exchange click always fetches and leaves the token alone.
            if (isExchanging || tokenAvailable()) {
                if (!isExchanging) {
                    consumeToken()
                }
                getTacContext()
                storeContextInfos.removeObservers(this@TicketsFragment)
                isLoading.removeObservers(this@TicketsFragment)
                viewAction.removeObservers(this@TicketsFragment)
                storeContextInfos.observe(this@TicketsFragment) { infos ->
                    storeContextInfos(infos)
                }

                isLoading.observe(this@TicketsFragment) { isLoading ->
                    // no progress dialog while exchanging a ticket
                    showProgress(
                            if (isExchanging) false else isLoading
                    )
                }

                viewAction.observe(this@TicketsFragment) { action ->
                    when (action) {
                        is TacContextViewModel.ViewAction.ShowTacProposals -> {
                            startActivity(TacProposalsActivity.navigate(context, action.contextTac, action.trainType))
                        }

                        is TacContextViewModel.ViewAction.ShowTacUnavailableService -> {
                            startActivity(TacFinalizationActivity.navigate(context, TacMessageStatus.SERVICE_NOT_AVAILABLE, g30Has = action.contextTac?.hasG30Eligibility, g30Url = action.contextTac?.g30URL))
                        }

                        is TacContextViewModel.ViewAction.ShowTacUnavailableServiceEligibleG30 -> {
                            startActivity(TacFinalizationActivity.navigate(context, TacMessageStatus.SERVICE_NOT_AVAILABLE_ELIGIBLE_G30, g30Has = action.contextTac?.hasG30Eligibility, g30Url = action.contextTac?.g30URL))
                        }
                        is TacContextViewModel.ViewAction.ShowAlreadyBookedScreen -> {
                            startActivity(TacFinalizationActivity.navigate(context, TacMessageStatus.NEW_TRAVEL_ALREADY_VALIDATED))
                        }

                        is TacContextViewModel.ViewAction.ShowMessageErrorHasOccurred -> {
                            startActivity(TacFinalizationActivity.navigate(context, TacMessageStatus.AN_ERROR_HAS_OCCURRED))
                        }

                        is TacContextViewModel.ViewAction.ShowMessageImportFailure -> {
                            Toast.makeText(context, R.string.tac_import_fail_service_title, Toast.LENGTH_LONG).show()
                        }

                        // Sent through storeContextInfos, never through viewAction.
                        is TacContextViewModel.ViewAction.StoreContextInfos -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound here because onActivityCreated, which sets up tabs and pages, runs afterwards.
        viewPager = view.findViewById(R.id.viewpager)
        tabLayout = view.findViewById(R.id.tab_layout)
    }


    companion object {
        const val LOADING_TAG = "TicketsLoading"
        const val MY_TICKETS_CATALOG = "MY_TICKETS_CATALOG"
        const val MY_TICKETS_CATALOG_TRAIN = "MY_TICKETS_CATALOG_TRAIN"
        const val MY_TICKETS_CATALOG_IDFM = "MY_TICKETS_CATALOG_IDFM"
        const val MY_TICKET_WALLET = "MY_TICKET_WALLET"

        @JvmStatic
        fun newInstance(): TicketsFragment {
            return TicketsFragment()
        }
    }

}
