package com.quavinia.fusion.feature.purchase.maas.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.common.ui.component.CompletionStateView
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import org.openapitools.client.models.MaasOrderResponse

class MaasCancelActivity : AbstractBaseActivity() {

    companion object {
        const val EXTRA_ORDER_RESPONSE: String = "EXTRA_ORDER_RESPONSE"
        const val EXTRA_CANCEL_RESPONSE: String = "EXTRA_CANCEL_RESPONSE"

        /**
         * Leaves EXTRA_CANCEL_RESPONSE unset, so cancelResponse reads as null.
         */
        fun navigate(context: Context, order: MaasOrderResponse): Intent =
            Intent(context, MaasCancelActivity::class.java)
                .putExtra(EXTRA_ORDER_RESPONSE, order)

        fun navigate(
            context: Context,
            cancelResponseError: MaasServiceReturnCode,
            order: MaasOrderResponse,
        ): Intent = Intent(context, MaasCancelActivity::class.java)
            // Cast selects the Parcelable overload of putExtra
            .putExtra(EXTRA_CANCEL_RESPONSE, cancelResponseError as Parcelable)
            .putExtra(EXTRA_ORDER_RESPONSE, order)
    }

    private val viewModel: MaasCancelViewModel by lazy {
        ViewModelFactory.obtainViewModel(MaasCancelViewModel::class.java, this)
    }

    private val order: MaasOrderResponse by lazy {
        // The order extra is mandatory. If it is missing, the first access (in onCreate) throws
        // IllegalArgumentException.
        requireNotNull(intent.getParcelableExtra<MaasOrderResponse?>(EXTRA_ORDER_RESPONSE))
    }

    /**
     * Null when the activity is started through the navigate overload that takes only an order.
     */
    private val cancelResponse: MaasServiceReturnCode? by lazy {
        intent.getParcelableExtra<MaasServiceReturnCode?>(EXTRA_CANCEL_RESPONSE)
    }

    /**
     * Only a successful cancellation gets a tracked screen name. An error code or a missing result
     * gives null.
     */
    override val screenName: ScreenName? by lazy {
        if (cancelResponse == MaasServiceReturnCode.OK) {
            ScreenName.Maas_Vtc_Cancel_Success
        } else {
            null
        }
    }

    override val additionalDimensions: Dimensions by lazy {
        MaasAnalyticsTrackerHelper.getDimensions(order)
    }

    /**
     * Back presses go to the view model, which decides whether to leave (GoBack) or go elsewhere.
     * Leaving happens only through the GoBack action.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maas_cancel)

        findViewById<Toolbar>(R.id.maas_cancel_toolbar).also { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }

        // Reads the lazy order here, so a missing extra fails before any observer is registered.
        viewModel.onLoadView(
            order = order,
            cancelResponseError = cancelResponse
        )

        viewModel.viewState.observe(this) { state ->

            findViewById<CompletionStateView>(R.id.maas_cancel_completion_state_view)?.setupView(
                CompletionStateView.ViewState(
                    imageResId = state.image,
                    title = getString(state.title),
                    content = getString(state.text),
                    primaryAction = state.primaryButtonText?.let { primaryButtonText ->
                        CompletionStateView.ViewState.PrimaryAction(
                            label = getString(primaryButtonText),
                            onClick = View.OnClickListener { state.primaryButtonAction.invoke() },
                        )
                    },
                    tertiaryAction = state.tertiaryButtonText?.let { tertiaryButtonText ->
                        CompletionStateView.ViewState.TertiaryAction(
                            label = getString(tertiaryButtonText),
                            onClick = View.OnClickListener { state.tertiaryButtonAction?.invoke() },
                        )
                    }
                )
            )

        }

        viewModel.viewAction.observe(this) { action ->
            when (action) {
                MaasCancelViewModel.ViewAction.GoBack -> {
                    // Calls the base implementation directly, because this class's onBackPressed
                    // forwards to the view model, which would only emit GoBack again and loop.
                    super.onBackPressed()
                }
                MaasCancelViewModel.ViewAction.GoToHome -> {
                    startActivity(Intents.home(this))
                }
                is MaasCancelViewModel.ViewAction.GoToTermsAndConditions -> {
                    startActivity(WebViewActivity.navigate(this, action.termsUrl, true, dimensions))
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar up arrow takes the same view-model path as the system back button.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
