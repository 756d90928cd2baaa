package com.quavinia.fusion.feature.connect.demat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.model.dematStateTypeEnum
import com.quavinia.fusion.feature.connect.viewmodel.ConnectViewModel

/**
 * Host screen that uses the user's demat eligibility to pick which fragment to show, or to close
 * itself.
 */
class DematCardsActivity : AbstractBaseActivity() {

    companion object {
        const val TAG: String = "DematCardsActivity"

        /**
         * Only builds the intent. The caller still has to start it.
         */
        fun navigate(context: Context): Intent = Intent(context, DematCardsActivity::class.java)

        /**
         * Runs on every emission of the user LiveData. It lives in the companion, so the activity
         * is passed in explicitly.
         */
        private fun handleUserState(demat_activity_progress_bar: ProgressBar,
                                    toolbar: Toolbar,
                                    activity: DematCardsActivity,
                                    connectUser: ConnectUser?) {
            // The spinner is hidden on every emission, including a null user and the no-op branch.
            demat_activity_progress_bar.visibility = View.GONE

            // A null user is allowed here. Both the state and the card list then reach the
            // eligibility check as derived from null.
            val dematEligibilityState = DematEligibilityState.getDematEligibilityState(
                connectUser.dematStateTypeEnum(),
                connectUser?.dematCardList
            )

            when (dematEligibilityState) {
                // Eligibility flow in normal mode. The toolbar is hidden only for the eligibility
                // screens.
                DematEligibilityState.SHOW_DEMAT_FLOW -> {
                    toolbar.visibility = View.GONE
                    activity.showDematEligibilityFragment(false)
                }
                // Same fragment, but with emptyLoyaltyCardsMode enabled.
                DematEligibilityState.SHOW_PURCHASE_CARDS ->{
                    toolbar.visibility = View.GONE
                    activity.showDematEligibilityFragment(true)
                }
                // The toolbar is installed only when cards are shown.
                DematEligibilityState.SHOW_CARDS -> {
                    toolbar.visibility = View.VISIBLE
                    activity.setupToolbar(toolbar)
                    activity.showDematCardsFragment()
                }
                DematEligibilityState.DISABLE_PAGE -> {
                    // This state closes the screen instead of showing anything.
                    activity.finish()
                }
                else -> {
                    // Do nothing.
                }
            }
        }
    }

    private fun showDematCardsFragment() {
        // The observer can fire more than once. The tag check keeps a second copy of the fragment
        // from being stacked.
        val fragment = supportFragmentManager.findFragmentByTag(DematCardsFragment.TAG)
        if (fragment == null) {
            supportFragmentManager.beginTransaction().let {
                // The activity has just requested fresh user data, so the fragment reuses it
                // without a spinner of its own.
                it.replace(
                    R.id.demat_cards_activity_container,
                    DematCardsFragment.newInstance(freshData = false, showLoading = false),
                    DematCardsFragment.TAG
                )
                // commitNow makes the fragment findable by tag before the next emission arrives.
                it.commitNow()
            }
        }
    }

    private fun showDematEligibilityFragment(emptyLoyaltyCardsMode : Boolean) {
        // The literal tag must stay identical in the lookup and in replace().
        val fragment = supportFragmentManager.findFragmentByTag("DematEligibilityFragment")
        if (fragment == null) {
            supportFragmentManager.beginTransaction().let {
                it.replace(
                    R.id.demat_cards_activity_container,
                    DematEligibilityFragment.newInstance(emptyLoyaltyCardsMode),
                    "DematEligibilityFragment"
                )
                it.commitNow()
            }
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.demat_card_page_title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(true)
        }
    }

    /**
     * Activity methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up the layout.
        setContentView(R.layout.activity_demat_cards)

        val connectViewModel: ConnectViewModel = ViewModelFactory.obtainViewModel(ConnectViewModel::class.java, this)
        val demat_activity_progress_bar = findViewById<ProgressBar>(R.id.demat_activity_progress_bar)
        val toolbar = findViewById<Toolbar>(R.id.demat_cards_activity_toolbar)

        demat_activity_progress_bar.visibility = View.VISIBLE

        // Forces fresh data on entry. Observing with the activity stops delivery once it is
        // destroyed.
        connectViewModel.loadUser(this as Context, true)
            .observe(this, Observer { connectUser ->
                handleUserState(demat_activity_progress_bar, toolbar, this, connectUser) })
    }

    /**
     * Up navigation finishes this activity rather than navigating to a parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
