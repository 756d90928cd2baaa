package com.quavinia.fusion.feature.maas.purchase.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.component.CompletionStateView
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.maas.purchase.ui.MaasFinalizationViewModel.ViewAction
import com.quavinia.fusion.feature.maas.purchase.ui.MaasFinalizationViewModel.ViewState
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.domain.MaasResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.history.ui.OrderHistoryActivity
import org.openapitools.client.models.MaasOrderResponse
import java.math.RoundingMode
import kotlin.random.Random

class MaasFinalizationActivity : AbstractBaseActivity() {

    companion object {
        const val EXTRA_PAYMENT_RESPONSE = "PAYMENT_RESPONSE"
        const val EXTRA_MAAS_ORDER = "EXTRA_MAAS_ORDER"
        const val REQUEST_CODE_HISTORY = 1

        /**
         * The returned intent carries the two extras this activity requires. Omitting either makes
         * it fail when it starts.
         */
        fun navigate(
            context: Context?,
            paymentResponse: MaasResponse<MaasOrderResponse>,
            order: MaasOrder
        ): Intent {
            return Intent(context, MaasFinalizationActivity::class.java)
                .putExtra(EXTRA_PAYMENT_RESPONSE, paymentResponse)
                .putExtra(EXTRA_MAAS_ORDER, order)
        }
    }

    private lateinit var finalizationToolbar: Toolbar
    private lateinit var closeButton: ImageButton
    private lateinit var finalizationCompletionStateView: CompletionStateView
    private lateinit var finalizationProgressBar: ProgressBar

    private val viewModel by lazy {
        ViewModelFactory.obtainViewModel(
            MaasFinalizationViewModel::class.java,
            this
        )
    }

    /**
     * This throws IllegalArgumentException on first access if the extra is missing. `navigate()`
     * always puts both extras.
     */
    private val order by lazy { requireNotNull(intent.getParcelableExtra<MaasOrder>(EXTRA_MAAS_ORDER)) }

    private val paymentResponse by lazy {
        requireNotNull(
            intent.getParcelableExtra<MaasResponse<MaasOrderResponse>>(
                EXTRA_PAYMENT_RESPONSE
            )
        )
    }

    /**
     * The screen name depends on both the return code and the order type. A network error maps to
     * the timeout screen, and every other case except TorroLix with OK maps to the generic
     * finalization error screen.
     */
    private val screenNameLazy: ScreenName by lazy {
        when (paymentResponse.error) {
            MaasServiceReturnCode.OK -> {
                when (order) {
                    is MaasOrder.MaasQuotationOrder.VtcMaasOrder ->
                        ScreenName.Maas_Vtc_Finalization_Error
                    is MaasOrder.TorroLixProductOrder ->
                        ScreenName.Maas_Commande_confirmee
                }
            }
            MaasServiceReturnCode.PROPOSAL_EXPIRED -> {
                when (order) {
                    is MaasOrder.MaasQuotationOrder.VtcMaasOrder ->
                        ScreenName.Maas_Vtc_Finalization_Error
                    is MaasOrder.TorroLixProductOrder ->
                        ScreenName.Maas_Vtc_Finalization_Error
                }
            }
            MaasServiceReturnCode.CLIENT_NETWORK_ERROR -> {
                when (order) {
                    is MaasOrder.MaasQuotationOrder.VtcMaasOrder ->
                        ScreenName.Maas_Vtc_Finalization_Error_Timeout
                    is MaasOrder.TorroLixProductOrder ->
                        ScreenName.Maas_Vtc_Finalization_Error_Timeout
                }
            }
            else -> {
                when (order) {
                    is MaasOrder.MaasQuotationOrder.VtcMaasOrder ->
                        ScreenName.Maas_Vtc_Finalization_Error
                    is MaasOrder.TorroLixProductOrder ->
                        ScreenName.Maas_Vtc_Finalization_Error
                }
            }
        }
    }

    private val dimensionsLazy by lazy { MaasAnalyticsTrackerHelper.getDimensions(order) }
    override val additionalDimensions get() = dimensionsLazy
    override val screenName get() = screenNameLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finalization)

        finalizationToolbar = findViewById(R.id.finalization_toolbar)
        closeButton = findViewById(R.id.closeButton)
        finalizationCompletionStateView = findViewById(R.id.finalization_completion_state_view)
        finalizationProgressBar = findViewById(R.id.finalization_progress_bar)

        setSupportActionBar(finalizationToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            // hide title on toolbar
            setDisplayShowTitleEnabled(false)
        }
        // Set the close button's content description
        closeButton.apply {
            contentDescription = getString(R.string.Accessibility_Common_Back, "")
        }

        // Both lazy extras are read here, so a missing extra fails during onCreate.
        viewModel.onLoadView(paymentResponse, order)

        viewModel.viewState.observe(this) { renderViewState(it) }
        viewModel.viewAction.observe(this) { handleViewAction(it) }

        trackOrderConfirmation()
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached in onStart and removed in onStop, so clicks are handled only
        // while the activity is visible.
        closeButton.setOnClickListener { onBackPressed() }
    }

    override fun onStop() {
        closeButton.setOnClickListener(null)
        super.onStop()
    }

    private fun renderViewState(state: ViewState) {
        finalizationCompletionStateView.setupView(
            CompletionStateView.ViewState(
                imageResId = state.image,
                title = getString(state.title),
                content = state.text?.let { getString(it) },
                primaryAction = state.buttonText?.let { CompletionStateView.ViewState.PrimaryAction(
                    getString(
                        it
                    ),
                    { view -> state.onPrimaryActionClicked(view) }
                ) },
            )
        )
    }

    /**
     * A state without a `buttonAction` makes the primary button a no-op.
     */
    private fun ViewState.onPrimaryActionClicked(view: View) {
        this.buttonAction?.invoke()
    }

    private fun handleViewAction(action: ViewAction) {
        when (action) {
            ViewAction.ShowProgress -> finalizationProgressBar.visibility = View.VISIBLE
            // INVISIBLE keeps the bar's space in the layout, so the content does not shift when
            // progress toggles.
            ViewAction.HideProgress -> finalizationProgressBar.visibility = View.INVISIBLE
            ViewAction.GoToMyTicket -> startActivity(Intents.myTickets(this))
            // The history screen is started for a result under REQUEST_CODE_HISTORY.
            ViewAction.GoToHistory -> startActivityForResult(
                OrderHistoryActivity.navigate(this),
                REQUEST_CODE_HISTORY
            )
            else -> {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item leads to the same path as the back key, so it sets the same
        // result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Send back "OK" result when the payment succeeded
        this.setResult(if (paymentResponse.error == MaasServiceReturnCode.OK) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
        super.onBackPressed()
    }

    private fun trackOrderConfirmation() {
        // Only TorroLix orders with an OK return code send the close action and the e-commerce
        // purchase. Every other outcome tracks nothing here.
        when (paymentResponse.error) {
            MaasServiceReturnCode.OK -> {
                when (order) {
                    is MaasOrder.TorroLixProductOrder -> {
                        AnalyticsTracker.trackAction(Category.Fermer, Action.Maas_Commande_Confirmee, Label.CLICK_CLOSE, dimensions)
                        // An explicit cast is needed because `order` is a lazy delegated property,
                        // which Kotlin cannot smart-cast after the `is` check.
                        trackEcommercePurchase(order as MaasOrder.TorroLixProductOrder)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private fun trackEcommercePurchase(order: MaasOrder.TorroLixProductOrder) {
        // The price is in cents and becomes euros with two decimals, rounded half up, e.g. 1250
        // gives 12.50 and 199 gives 1.99.
        val price = order.price.toBigDecimal().divide(100.0.toBigDecimal(), 2, RoundingMode.HALF_UP)
        val item = bundleOf(
            FirebaseAnalytics.Param.ITEM_NAME to order.productLabel,
            FirebaseAnalytics.Param.PRICE to price.toDouble(),
            FirebaseAnalytics.Param.ITEM_BRAND to "Torrolix",
            FirebaseAnalytics.Param.ITEM_CATEGORY to order.city + "_" + order.networkName,
            FirebaseAnalytics.Param.ITEM_VARIANT to "",
            FirebaseAnalytics.Param.CURRENCY to "EUR",
            FirebaseAnalytics.Param.QUANTITY to order.quantity
        )

        // The total is the unit price times the quantity, e.g. 12.50 × 3 gives 37.50. It is
        // computed on the rounded BigDecimal, so it is converted to Double only once.
        val value = price.multiply(order.quantity.toBigDecimal())
        val purchase = bundleOf(
            FirebaseAnalytics.Param.TRANSACTION_ID to "0000${Random.nextInt(1, 1000000)}",
            FirebaseAnalytics.Param.AFFILIATION to "BUS",
            FirebaseAnalytics.Param.CURRENCY to "EUR",
            FirebaseAnalytics.Param.VALUE to value.toDouble()
        )

        AnalyticsTracker.trackEcommerce(purchase, arrayListOf(item))

    }
}
