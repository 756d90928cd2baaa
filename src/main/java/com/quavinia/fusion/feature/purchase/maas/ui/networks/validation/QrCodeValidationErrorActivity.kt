package com.quavinia.fusion.feature.purchase.maas.ui.networks.validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.component.CompletionStateView
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.ui.networks.validation.QrCodeValidationErrorActivity.Companion.OriginArgs
import java.io.Serializable

class QrCodeValidationErrorActivity : AbstractBaseActivity(), QrCodeValidationErrorViewModel.Callback {

    companion object {
        const val ERROR = "error"
        const val ORIGIN = "origin"
        const val TICKET = "ticket"
        const val CLOSED_PREVIOUS_SCREEN = 123

        /**
         * The casts select the Parcelable and Serializable overloads of putExtra. The fields below
         * read them back with getParcelableExtra and getSerializableExtra, so the two sides must
         * stay in step.
         */
        @JvmStatic
        fun navigate(context: Context, error: MaasServiceReturnCode, originArgs: OriginArgs, ticket: TicketModel): Intent =
            Intent(context, QrCodeValidationErrorActivity::class.java)
                .putExtra(ERROR, error as Parcelable)
                .putExtra(ORIGIN, originArgs as Serializable)
                .putExtra(TICKET, ticket)

        enum class OriginArgs {
            SCAN_QRCODE,
            FILL_IN_QRCODE
        }
    }

    /**
     * This is built directly with the activity as callback, so each new activity instance gets a
     * fresh view model and onCreate reloads the state.
     */
    private val viewModel: QrCodeValidationErrorViewModel = QrCodeValidationErrorViewModel(this)

    /**
     * Lazy, so it is first read in onCreate. A missing extra throws IllegalArgumentException
     * there.
     */
    private val error by lazy { requireNotNull(intent.getParcelableExtra<MaasServiceReturnCode>(ERROR)) }
    /**
     * A missing extra fails the cast with an exception instead of yielding null.
     */
    private val origin by lazy { (intent.getSerializableExtra(ORIGIN) as OriginArgs) }
    private val ticket by lazy { requireNotNull(intent.getParcelableExtra<TicketModel>(TICKET)) }
    /**
     * The screen name depends on the origin extra, so the intent must carry ORIGIN before this is
     * first read.
     */
    override val screenName: ScreenName? by lazy {
        when (origin) {
            OriginArgs.SCAN_QRCODE -> ScreenName.Maas_Torrolix_Erreur_QRCode_Pas_Valable
            OriginArgs.FILL_IN_QRCODE -> ScreenName.Maas_Torrolix_Erreur_Saisie_Code_Incorrect
        }
    }
    override val additionalDimensions: Dimensions? by lazy { MaasAnalyticsTrackerHelper.getDimensions(this, ticket) }

    private fun renderViewState(viewState: QrCodeValidationErrorViewModel.ViewState) {
        when (viewState) {
            is QrCodeValidationErrorViewModel.ViewState.ErrorViewState -> {
                findViewById<CompletionStateView>(R.id.finalization_completion_state_view).setupView(viewState.value)
            }
        }
    }

    /**
     * Both the primary action and the close button end here, and both track a Retry click before
     * the screen closes.
     */
    override fun onButtonClick() {
        when (origin) {
            OriginArgs.SCAN_QRCODE -> AnalyticsTracker.trackAction(
                Category.Reessayer,
                Action.Maas_Torrolix_Erreur_QRCode_pas_valable,
                Label.Maas_Torrolix_Clic_sur_Reessayer,
                MaasAnalyticsTrackerHelper.getDimensions(this, ticket)
            )
            OriginArgs.FILL_IN_QRCODE -> AnalyticsTracker.trackAction(
                Category.Reessayer,
                Action.Maas_Torrolix_Erreur_Code_Activation,
                Label.Maas_Torrolix_Clic_sur_Reessayer,
                MaasAnalyticsTrackerHelper.getDimensions(this, ticket)
            )
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_finalization)

        setSupportActionBar(findViewById(R.id.finalization_toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        findViewById<View>(R.id.closeButton).safeClickListener {
            // Only the close button sets this result. The primary action finishes without setting
            // one.
            setResult(CLOSED_PREVIOUS_SCREEN)
            onButtonClick()
        }

        // postValue delivers on a later main-thread pass, so the observer is in place before the
        // first state arrives.
        viewModel.viewState.observe(this, ::onViewStateChanged)

        viewModel.onLoadView(this, error, origin)
    }

    private fun onViewStateChanged(viewState: QrCodeValidationErrorViewModel.ViewState) {
        renderViewState(viewState)
    }
}
