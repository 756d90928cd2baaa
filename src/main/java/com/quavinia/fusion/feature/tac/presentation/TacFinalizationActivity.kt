package com.quavinia.fusion.feature.tac.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker
import com.quavinia.fusion.common.tracking.helpers.TacAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.component.CompletionStateView
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.g30.ui.G30Activity
import com.quavinia.fusion.feature.tac.TacSharedPreferences
import com.quavinia.fusion.feature.tac.domain.TacMessageStatus

/**
 * Result screen at the end of a TAC flow. The status passed in picks the icon, texts, buttons and
 * analytics page.
 */
class TacFinalizationActivity : AbstractBaseActivity() {

    companion object {
        private const val EXTRA_TAC_COMPLETION_VIEW_STATUS = "EXTRA_TAC_COMPLETION_VIEW_STATUS"
        private const val EXTRA_TAC_EMAIL = "EXTRA_TAC_EMAIL"
        private const val EXTRA_TAC_G30_HAS = "EXTRA_TAC_G30_HAS"
        private const val EXTRA_TAC_G30_URL = "EXTRA_TAC_G30_URL"
        private const val EXTRA_TAC_HAS_PROPOSALS = "EXTRA_TAC_HAS_PROPOSALS"

        /**
         * Builds the Intent only, and the caller starts it. The status travels as its enum name
         * and is parsed back in onCreate.
         */
        fun navigate(
            context: Context?,
            status: TacMessageStatus,
            email: String? = null,
            g30Has: Boolean? = false,
            g30Url: String? = null,
            hasProposals: Boolean = false,
        ) = Intent(context, TacFinalizationActivity::class.java)
            .putExtra(EXTRA_TAC_COMPLETION_VIEW_STATUS, status.name)
            .putExtra(EXTRA_TAC_EMAIL, email)
            .putExtra(EXTRA_TAC_G30_HAS, g30Has)
            .putExtra(EXTRA_TAC_G30_URL, g30Url)
            .putExtra(EXTRA_TAC_HAS_PROPOSALS, hasProposals)
    }

    private var email: String? = null
    private var g30Has: Boolean = false
    private var g30Url: String? = null
    private var hasProposals: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tac_error_screen)
        setSupportActionBar(findViewById(R.id.tac_result_screen_toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Throws if the status extra is absent or does not match a TacMessageStatus name, so this
        // screen cannot open without a valid status.
        val tacStatus =
            TacMessageStatus.valueOf(requireNotNull(intent.getStringExtra(EXTRA_TAC_COMPLETION_VIEW_STATUS)))

        // Any non-error outcome ends the flow, so the stored token id is cleared. On error it is
        // kept.
        if (!tacStatus.error) {
            val tacSharedPreferences = TacSharedPreferences(this)
            tacSharedPreferences.setTacTokenId(null)
        }

        // These must be read before setupView, which reads hasProposals to decide whether the
        // primary button is shown.
        email = intent.getStringExtra(EXTRA_TAC_EMAIL)
        g30Has = intent.getBooleanExtra(EXTRA_TAC_G30_HAS, false)
        g30Url = intent.getStringExtra(EXTRA_TAC_G30_URL)
        hasProposals = intent.getBooleanExtra(EXTRA_TAC_HAS_PROPOSALS, false)

        trackScreen(tacStatus)
        setupView(tacStatus, email)
    }

    /**
     * Only the listed statuses send a page event. Every other status is shown without tracking.
     */
    private fun trackScreen(tacStatus: TacMessageStatus) {
        when (tacStatus) {
            TacMessageStatus.SERVICE_NOT_AVAILABLE -> ItineraryAnalyticsTracker.trackPageItinerary(
                context = this,
                page = ScreenName.TAC_UNAVAILABLE_SERVICE5,
            )
            TacMessageStatus.AN_ERROR_HAS_OCCURRED -> ItineraryAnalyticsTracker.trackPageItinerary(
                context = this,
                page = ScreenName.TAC_AN_ERROR_HAS_OCCURRED,
            )
            TacMessageStatus.TRAIN_NOT_AVAILABLE -> ItineraryAnalyticsTracker.trackPageItinerary(
                context = this,
                page = ScreenName.TAC_TRAIN_NOT_AVAILABLE,
            )
            TacMessageStatus.NEW_TRAVEL_ALREADY_VALIDATED -> ItineraryAnalyticsTracker.trackPageItinerary(
                context = this,
                page = ScreenName.TAC_UNAVAILABLE_SERVICE5,
            )
            TacMessageStatus.RESERVATION_VALIDATED -> ItineraryAnalyticsTracker.trackPageItinerary(
                context = this,
                page = ScreenName.TAC_VALIDATION_FREE_TICKET,
            )
            else -> {} // no-op
        }
    }

    private fun closeScreen() {
        finish()
    }

    /**
     * Runs before the finish() in the button callback, so the screen closes whichever branch is
     * taken, including after starting another activity.
     */
    private fun handlePrimaryAction(tacStatus: TacMessageStatus) {
        when (tacStatus) {
            TacMessageStatus.SERVICE_NOT_AVAILABLE_ELIGIBLE_G30 -> {
                TacAnalyticsTracker.trackEventTacCompensationG30()
                // Without a URL from the caller the generic G30 screen opens; with one, the
                // guarantee form is loaded in a web view.
                if (g30Url == null) {
                    startActivity(G30Activity.navigate(this))
                } else {
                    startActivity(
                        Intents.g30PonctualityGuaranteeFormWebView(
                            this,
                            g30Url!!
                        )
                    )
                }
            }
            else -> {
                closeScreen()
            }
        }
    }

    private fun handleSecondaryAction(tacStatus: TacMessageStatus) {
        // No dedicated action: the screen is closed by the caller.
    }

    private fun setupView(tacCompletionState: TacMessageStatus, email: String?) {
        val tacResultView = findViewById<CompletionStateView>(R.id.tac_result_screen_custom_component)
        tacResultView.findViewById<ImageView>(R.id.tac_result_screen_button_close).setOnClickListener { closeScreen() }
        tacResultView.setupView(
            CompletionStateView.ViewState(
                imageResId = tacCompletionState.iconRes,
                title = getTitleText(
                    tacCompletionState
                ),
                content = getDescriptionText(tacCompletionState, email),
                primaryAction = getPrimaryButtonText(tacCompletionState)?.let {
                    CompletionStateView.ViewState.PrimaryAction(
                        it,
                        { handlePrimaryAction(tacCompletionState); finish() })
                },
                secondaryAction = getSecondaryButtonText(tacCompletionState)?.let {
                    CompletionStateView.ViewState.SecondaryAction(
                        it,
                        { handleSecondaryAction(tacCompletionState); finish() })
                }
            )
        )
    }

    private fun getTitleText(tacStatus: TacMessageStatus) = getString(tacStatus.title)

    /**
     * Only a validated reservation with a known email gets the receipt sentence and a blank line
     * ahead of the status description. Otherwise the description alone is returned.
     */
    private fun getDescriptionText(tacStatus: TacMessageStatus, email: String?): String {
        val descriptionStringBuilder = StringBuilder()
        if (tacStatus == TacMessageStatus.RESERVATION_VALIDATED && email != null) {
            descriptionStringBuilder.append(
                getString(R.string.tac_validation_texte_receipt, email)
            )
            descriptionStringBuilder.append("\n\n")
        }
        descriptionStringBuilder.append(getString(tacStatus.description))

        return descriptionStringBuilder.toString()
    }

    private fun getSecondaryButtonText(tacStatus: TacMessageStatus): String? =
        tacStatus.secondaryButton?.let(this::getString)

    /**
     * A status with no primary button text never gets a button. For AN_ERROR_HAS_OCCURRED the
     * button is also dropped when hasProposals is false.
     */
    private fun getPrimaryButtonText(tacStatus: TacMessageStatus) =
        tacStatus.primaryButton?.let {
            when (tacStatus) {
                TacMessageStatus.AN_ERROR_HAS_OCCURRED ->
                    if (hasProposals) getString(it) else null
                else -> getString(it)
            }
        }


    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar's up arrow behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
}
