package com.quavinia.fusion.feature.tac.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.dialog.ProgressDialogFragment
import com.quavinia.fusion.feature.tac.TacSharedPreferences
import com.quavinia.fusion.feature.tac.domain.TacMessageStatus
import org.openapitools.client.models.ContextTAC
import org.openapitools.client.models.Proposal
import org.openapitools.client.models.TrainType

/**
 * Affiche les propositions de trains TAC
 */
class TacProposalsActivity : AbstractBaseActivity(), TacProposalAdapter.Listener, TacProposalValidationDialogFragment.Callback {
    private lateinit var tacProposalsRecyclerview: RecyclerView
    private lateinit var tacProposalsFooter: CardView
    private lateinit var tacProposalsToolbar: Toolbar
    private lateinit var tacProposalsToolbarTitle: TextView
    private lateinit var tacProposalsButtonBack: ImageView
    private var proposals: List<Proposal>? = null
    private lateinit var contextTAC: ContextTAC
    /**
     * Built lazily, so the view model is obtained on first use, which is the observe call at the
     * end of onCreate.
     */
    private val viewModel by lazy { ViewModelFactory.obtainViewModel(TacProposalsViewModel::class.java, this) }

    private var progressDialog: ProgressDialogFragment? = null
    private var validationDialog: TacProposalValidationDialogFragment? = null

    companion object {
        private const val CONTEXT_TAC_RESPONSE = "CONTEXT_TAC_RESPONSE"
        private const val CONTEXT_TAC_TRAIN_TYPE = "EXTRA_CONTEXT_TAC_TRAIN_TYPE"

        /**
         * Lancement de l'activité des propositons
         * @param context contexte de l'application
         * @param contextTac la data de context
         * @param trainType le type de train classique ou TER
         *
         */
        fun navigate(
            context: Context?, contextTac: ContextTAC, trainType: TrainType,
        ): Intent = Intent(context, TacProposalsActivity::class.java)
            .putExtra(CONTEXT_TAC_RESPONSE, contextTac)
            .putExtra(CONTEXT_TAC_TRAIN_TYPE, trainType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tac_proposals)
        tacProposalsRecyclerview = findViewById(R.id.tac_proposals_recyclerview)
        tacProposalsFooter = findViewById(R.id.tac_proposals_footer)
        tacProposalsToolbar = findViewById(R.id.tac_proposals_toolbar)
        tacProposalsToolbarTitle = findViewById(R.id.tac_proposals_toolbar_title)
        tacProposalsButtonBack = findViewById(R.id.tac_proposals_button_back)

        supportActionBar?.let {
            setSupportActionBar(tacProposalsToolbar)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(true)
        }
        tacProposalsToolbarTitle.text = getString(R.string.tac_train_proposal_title)

        ItineraryAnalyticsTracker.trackPageItinerary(this, ScreenName.TAC_PROPOSALS_ELIGIBLE_BOOKING)

        // This screen cannot run without the ContextTAC extra. requireNotNull throws
        // IllegalArgumentException if it was started without the extras set by navigate.
        contextTAC = requireNotNull(intent.getParcelableExtra<ContextTAC>(CONTEXT_TAC_RESPONSE))

        val currentTac = intent.getSerializableExtra(CONTEXT_TAC_TRAIN_TYPE)

        // With two or more proposals, only the first two are listed and the footer is hidden. With
        // zero or one, proposals stays null, no adapter or layout manager is set, and only the
        // footer is shown.
        when {
            contextTAC.trainProposals.size > 1 -> {
                proposals = contextTAC.trainProposals.take(2)
                tacProposalsFooter.visibility = View.GONE
            }
            else -> tacProposalsFooter.visibility = View.VISIBLE
        }

        proposals?.let {
            tacProposalsRecyclerview.layoutManager =
                    LinearLayoutManager(tacProposalsRecyclerview.context, RecyclerView.VERTICAL, false)
            // Items are clickable unless the train type extra is TER.
            tacProposalsRecyclerview.adapter = TacProposalAdapter(it.toMutableList(), this, this, currentTac != TrainType.TER)
        }

        tacProposalsButtonBack.setOnClickListener { onBackButtonClicked(it) }
        tacProposalsButtonBack.contentDescription = getString(
            R.string.Accessibility_Common_Back,
            getString(R.string.tac_train_proposal_title)
        )

        viewModel.viewAction.observe(this) {
            handleViewAction(it)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onShowNextTrainsClicklistener() {
        val currentAdapter = tacProposalsRecyclerview.adapter as TacProposalAdapter

        // Drops the first proposal and keeps all the rest. For example, five proposals give
        // indices 1 to 4, so the list can grow beyond the two shown at first.
        proposals = contextTAC.trainProposals.filterIndexed { index, _ -> index != 0 }

        currentAdapter.setData(proposals as List<Proposal>)
        tacProposalsFooter.visibility = View.VISIBLE
    }

    override fun onProposalClickListener(proposal: Proposal) {
        validationDialog = TacProposalValidationDialogFragment.newInstance(proposal)
        validationDialog?.show(
            supportFragmentManager,
            "ProposalValidationDialogFragmentTag"
        )
    }

    private fun onBackButtonClicked(view: View) {
        onBackPressed()
    }

    /**
     * The toolbar home item and the back button both route here, so every back exit clears the
     * stored token.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        TacSharedPreferences(this).setTacTokenId(null)
    }

    private fun handleViewAction(viewAction: TacProposalsViewModel.ViewAction) {
        // Every view action is the end of a booking request, so the progress dialog opened by
        // bookingTrain is dismissed before the result is shown.
        showProgress(false)
        when (viewAction) {
            is TacProposalsViewModel.ViewAction.DisplayMessageSuccess -> showReservationValidated(viewAction.email)
            is TacProposalsViewModel.ViewAction.DisplayMessageErrorHasOccurred -> showErrorHasOccurred()
            is TacProposalsViewModel.ViewAction.DisplayMessageServiceUnavailable -> showServiceNotAvailable()
            is TacProposalsViewModel.ViewAction.DisplayMessageImportFailure -> showImportFailure()
            is TacProposalsViewModel.ViewAction.DisplayMessageTrainNotAvailable -> showTrainNotAvailable()
        }
    }

    override fun bookingTrain(trainNumber: String?) {
        // The progress dialog stays up until the view model emits a view action.
        showProgress(true)
        viewModel.bookingTrain(trainNumber)
    }

    private fun showProgress(showProgressBar: Boolean) {
        if (showProgressBar) {
            progressDialog = ProgressDialogFragment.newInstance().also {
                it.show(supportFragmentManager, "TicketsLoading")
            }
        } else {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    private fun showServiceNotAvailable() {
        startActivity(
            TacFinalizationActivity.navigate(
                this,
                TacMessageStatus.SERVICE_NOT_AVAILABLE
            )
        )
    }

    /**
     * On import failure the user stays on this screen with a toast. The token is still cleared.
     */
    private fun showImportFailure() {
        TacSharedPreferences(this).setTacTokenId(null)
        Toast.makeText(this, R.string.tac_import_fail_service_title, Toast.LENGTH_LONG).show()
    }


    /**
     * Unlike the success case, this screen is not finished, so back returns to the proposals.
     */
    private fun showTrainNotAvailable() {
        startActivity(
            TacFinalizationActivity.navigate(
                this,
                TacMessageStatus.TRAIN_NOT_AVAILABLE,
                null,
                null,
                null,
                true
            )
        )
    }

    private fun showErrorHasOccurred() {
        startActivity(
            TacFinalizationActivity.navigate(
                this,
                TacMessageStatus.AN_ERROR_HAS_OCCURRED,
                null,
                null,
                null,
                true
            )
        )
    }

    /**
     * On success the token is cleared and this screen is finished, so back from the finalization
     * screen does not return to the proposals.
     */
    private fun showReservationValidated(email: String?) {
        TacSharedPreferences(this).setTacTokenId(null)
        startActivity(
            TacFinalizationActivity.navigate(
                this,
                TacMessageStatus.RESERVATION_VALIDATED,
                email
            )
        )
        finish()
    }

}
