package com.quavinia.fusion.feature.connect.demat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.enableAccessibilityEvent
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.util.ViewPagerUtils
import com.quavinia.fusion.feature.connect.fid.DematCB2DView
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.model.hasLoyaltyCards
import com.quavinia.fusion.feature.connect.viewmodel.ConnectViewModel

/**
 * Shows the user's demat cards in a pager with dot indicators and a 2D code view. A retry button
 * appears when no cards can be shown.
 */
class DematCardsFragment : TrackedFragment() {

    companion object {
        const val TAG: String = "DematCardsFragment"

        const val FRESH_DATA_KEY: String = "FreshDataKey"
        const val SHOW_LOADING_KEY: String = "ShowLoadingKey"

        /**
         * freshData is required. The spinner defaults to shown.
         */
        fun newInstance(freshData: Boolean, showLoading: Boolean = true): DematCardsFragment {
            val showDematCardsFragment = DematCardsFragment()
            return showDematCardsFragment.apply {
                arguments = Bundle().apply {
                    putBoolean(FRESH_DATA_KEY, freshData)
                    putBoolean(SHOW_LOADING_KEY, showLoading)
                }
            }
        }
    }

    /**
     * Member variables.
     */
    private lateinit var connectViewModel: ConnectViewModel
    private lateinit var dematCardsPager: ViewPager
    private lateinit var dematCardsTabsDot: TabLayout
    private lateinit var cb2dView: DematCB2DView
    private lateinit var retryButton: Button
    private lateinit var progressBar: ProgressBar
    private val dematScreenName: ScreenName = ScreenName.Programme_Fid_Demat_Details

    override val screenName get() = dematScreenName

    /**
     * Retry always forces fresh data and shows the spinner.
     */
    private fun onRetryClicked(view: View) {
        loadData(
            freshData = true,
            showLoading = true
        )
    }

    private fun loadData(freshData: Boolean, showLoading: Boolean) {
        // When detached (no context) nothing is loaded and the views keep their state.
        context?.let {
            // Hides retry and content while loading. The spinner appears only if showLoading is
            // set.
            updateViewVisibility(false, showLoading, false)

            connectViewModel.loadUser(it, freshData)
                .observe(this, Observer { connectUser ->
                    onUserLoaded(connectUser)
                })
        }
    }

    private fun onUserLoaded(connectUser: ConnectUser?) {
        // A null user and a user without loyalty cards both end in the retry-only state.
        if (connectUser == null || !connectUser.hasLoyaltyCards()) {
            updateViewVisibility(true, showLoading = false, showContent = false)
        } else {
            dematCardsPager.adapter = DematCardsPagerAdapter(connectUser)
            // Runs after the adapter is set, so the dots match the page count.
            dematCardsTabsDot.setupWithViewPager(dematCardsPager)
            cb2dView.setup(connectUser.qrCode,
                connectUser.connectUserFidData != null,
                connectUser.hasLoyaltyCards())
            updateViewVisibility(false, showLoading = false, showContent = true)
        }
    }

    private fun updateViewVisibility(showRetryBtn: Boolean, showLoading: Boolean, showContent: Boolean) {
        retryButton.visibility = if (showRetryBtn) View.VISIBLE else View.GONE
        progressBar.visibility = if (showLoading) View.VISIBLE else View.GONE
        dematCardsPager.visibility = if (showContent) View.VISIBLE else View.GONE
        dematCardsTabsDot.visibility = if (showContent) View.VISIBLE else View.GONE
        cb2dView.visibility = if (showContent) View.VISIBLE else View.GONE
    }

    /**
     * Fragment methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so it is the same view model the activity obtained.
        connectViewModel = ViewModelFactory.obtainViewModel(ConnectViewModel::class.java, activity as FragmentActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_demat_cards, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve data.
        val freshData = this.arguments?.getBoolean(FRESH_DATA_KEY, true) ?: true
        // Missing arguments fall back to a fresh load with the spinner.
        val showLoading = this.arguments?.getBoolean(SHOW_LOADING_KEY, true) ?: true

        // These must be bound before loadData. updateViewVisibility touches every one of them.
        dematCardsPager = view.findViewById(R.id.demat_cards_pager)
        dematCardsTabsDot = view.findViewById(R.id.demat_cards_tab_dots)
        retryButton = view.findViewById(R.id.demat_cards_retry_button)
        progressBar = view.findViewById(R.id.demat_cards_progress_bar)
        cb2dView = view.findViewById(R.id.demat_cards_cb2d_view)

        // Let the next and previous cards peek out of the viewPager
        ViewPagerUtils.seeNextAndPreviousPage(dematCardsPager, R.dimen.demat_card_width)

        dematCardsPager.enableAccessibilityEvent()

        retryButton.setOnClickListener {
            // Start again everything
            onRetryClicked(it)
        }

        // Runs last, once all views exist.
        loadData(freshData, showLoading)
    }
}
