package com.velbemex.mmter.ui.refund.entrypoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory
import com.velbemex.mmter.R
import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.RefundQuotationResponse
import com.velbemex.mmter.data.remote.model.TravelData
import com.velbemex.mmter.domain.SessionManager
import com.velbemex.mmter.ui.common.BaseVMActivity
import com.velbemex.mmter.ui.common.MmtAppDataInitializer.initAppData
import com.velbemex.mmter.ui.common.widget.ProgressDialogFragment
import com.velbemex.mmter.ui.refund.RefundRemoteError
import com.velbemex.mmter.ui.refund.RefundResultActivity
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionActivity
import java.io.Serializable
import javax.inject.Inject

class TerRefundActivity : BaseVMActivity<
    ViewModelFactory<TerRefundViewModel.Params, TerRefundViewModel.UseCases>,
    TerRefundViewModel,
    TerRefundViewModel.Params,
    TerRefundViewModel.UseCases,
    TerRefundViewModel.ViewState,
    TerRefundViewModel.ViewAction>() {

    /**
     * Passed as a Serializable extra keyed by this class's name. from() and intent() must use the
     * same key.
     */
    data class Input(
        val travelData: TravelData
    ) : Serializable {
        companion object {
            fun from(intent: Intent): Input {
                // The cast throws if the extra is missing or is not an Input, so this screen must
                // be started through start().
                return intent.getSerializableExtra(Input::class.java.name) as Input
            }
        }
    }

    companion object {
        private fun intent(context: Context, input: Input) =
            Intent(context, TerRefundActivity::class.java).apply {
                putExtra(Input::class.java.name, input)
            }

        fun start(context: Context, input: Input) {
            context.startActivity(intent(context, input))
        }
    }

    @Inject
    internal lateinit var mSessionManager: SessionManager
    /**
     * onCreate replaces this instance with the one it shows. orderError hides that shown instance.
     */
    private var loadingFragment = ProgressDialogFragment()

    override fun provideViewModel(): TerRefundViewModel {
        val input = Input.from(intent)
        // The ViewModel params come from the launch intent. The second argument is always true
        // from this screen.
        return ViewModelProviders
            .of(this, viewModelFactory.set(TerRefundViewModel.Params(input.travelData, true)))
            .get(TerRefundViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ter_refund)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        initAppData(mSessionManager)
        loadingFragment = ProgressDialogFragment.newInstance(ProgressDialogFragment.Input())
        loadingFragment.show(supportFragmentManager)
        viewModel.refundQuotationError.observe(this, Observer {
            // A quotation error is mapped through RefundRemoteError before the result screen. An
            // order error is passed on as it is.
            val e = RefundRemoteError.from(it)
            RefundResultActivity.start(this, RefundResultActivity.Input(e))
            finish()
            // Called after finish so that leaving this screen fades out and the next screen gets
            // no enter animation.
            overridePendingTransition(0, android.R.anim.fade_out)
        })
        viewModel.orderError.observe(this, Observer {
            loadingFragment.hide()
            RefundResultActivity.start(this, RefundResultActivity.Input(it))
            finish()
        })
    }

    override fun onViewActionFired(viewAction: TerRefundViewModel.ViewAction) {
        when (viewAction) {
            is TerRefundViewModel.ViewAction.OpenTravelerSelection -> {
                openTravelerSelection(viewAction.travelData, viewAction.travel)
            }
            is TerRefundViewModel.ViewAction.OpenRefundScreen -> {
                openRefundScreen(
                    viewAction.travelData,
                    viewAction.materializedTravelEntity,
                    viewAction.refundQuotationResponse
                )
            }
            else -> Unit
        }
    }

    /**
     * View state is not rendered here. This screen only reacts to view actions and the two error
     * streams.
     */
    override fun onViewStateChanged(viewState: TerRefundViewModel.ViewState) {}

    private fun openTravelerSelection(
        travelData: TravelData,
        travel: MaterializedTravelEntity
    ) {
        RefundTravelerSelectionActivity.startForRefundQuotation(this, travelData, travel)
        // Finishing removes this entry screen from the back stack, so Back on the next screen does
        // not return here.
        finish()
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    private fun openRefundScreen(
        travelData: TravelData,
        materializedTravelEntity: MaterializedTravelEntity,
        refundQuotationResponse: RefundQuotationResponse
    ) {
        RefundTravelerSelectionActivity.startForRefund(
            this,
            travelData,
            materializedTravelEntity,
            refundQuotationResponse
        )
        finish()
        overridePendingTransition(0, android.R.anim.fade_out)
    }
}
