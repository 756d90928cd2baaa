package com.velbemex.mmter.ui.refund.entrypoint

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory
import com.velbemex.mmter.R
import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.TravelData
import com.velbemex.mmter.domain.SessionManager
import com.velbemex.mmter.ui.common.BaseVMActivity
import com.velbemex.mmter.ui.common.MmtAppDataInitializer
import com.velbemex.mmter.ui.common.widget.ProgressDialogFragment
import com.velbemex.mmter.ui.refund.ProofErrorActivity
import com.velbemex.mmter.ui.refund.ProofRemoteError
import com.velbemex.mmter.ui.refund.RefundRemoteError
import com.velbemex.mmter.ui.refund.RefundResultActivity
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionActivity

import java.io.Serializable

import javax.inject.Inject

class TerJustificationActivity : BaseVMActivity<ViewModelFactory<TerRefundViewModel.Params, TerRefundViewModel.UseCases>, TerRefundViewModel, TerRefundViewModel.Params, TerRefundViewModel.UseCases, TerRefundViewModel.ViewState, TerRefundViewModel.ViewAction>() {
    /**
     * Replaced in onCreate; this first instance only keeps the property non-null before then.
     */
    private var loadingFragment = ProgressDialogFragment()

    @Inject
    internal lateinit var mSessionManager: SessionManager

    companion object {

        private fun intent(context: Context, input: Input): Intent {
            return Intent(context, TerJustificationActivity::class.java).apply {
                // Closes any activities above an existing instance of this activity instead of
                // stacking another copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Keyed by the Input class name, the same key Input.from reads back.
                putExtra(Input::class.java.name, input)
            }
        }

        fun start(context: Context, input: Input) {
            context.startActivity(intent(context, input))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ter_refund)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        MmtAppDataInitializer.initAppData(mSessionManager)

        loadingFragment = ProgressDialogFragment.newInstance(ProgressDialogFragment.Input())
        // Stays up until orderError, share or download hides it; the other error paths finish the
        // activity instead.
        loadingFragment.show(supportFragmentManager)

        // An order load failure keeps this screen open behind an indefinite snackbar until the
        // user quits.
        viewModel.orderError.observe(this, object: Observer<RefundRemoteError?> {
            override fun onChanged(e: RefundRemoteError?) {
                loadingFragment.hide()

                val terRefundView = findViewById<View>(R.id.terRefundView)
                Snackbar.make(terRefundView, "Une Erreur est Survenue", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Quitter") {
                        finish()
                        overridePendingTransition(0, android.R.anim.fade_out)
                    }
                    .show()
            }
        })

        // Refund errors hand off to the result screen and close this activity.
        viewModel.error.observe(this, object: Observer<RefundRemoteError?> {
            override fun onChanged(e: RefundRemoteError?) {
                RefundResultActivity.start(this@TerJustificationActivity, RefundResultActivity.Input(e))
                finish()
            }
        })

        // Proof errors open a dedicated error screen and close this activity.
        viewModel.proofError.observe(this, object: Observer<ProofRemoteError> {
            override fun onChanged(e: ProofRemoteError) {
                ProofErrorActivity.start(this@TerJustificationActivity, ProofErrorActivity.Input(e))
                finish()
            }
        })

    }

    override fun provideViewModel(): TerRefundViewModel {
        val input = Input.from(intent)
        // ViewModelProviders returns the existing view model after a configuration change, so
        // these params are applied only on first creation.
        return ViewModelProviders.of(this, viewModelFactory.set(TerRefundViewModel.Params(input.travelData, false)))
                .get(TerRefundViewModel::class.java)
    }

    override fun onViewStateChanged(viewState: TerRefundViewModel.ViewState) {

    }

    override fun onViewActionFired(viewAction: TerRefundViewModel.ViewAction) {
        when (viewAction) {
            is TerRefundViewModel.ViewAction.OpenTravelerSelection -> openTravelerSelection(viewAction.travel, viewAction.travelData)
            is TerRefundViewModel.ViewAction.ShareProofs -> share(viewAction.proofUris)
            is TerRefundViewModel.ViewAction.DownloadProofs -> download(viewAction.proofUris)
            else -> Unit
        }
    }

    private fun openTravelerSelection(travel: MaterializedTravelEntity, travelData: TravelData) {
        RefundTravelerSelectionActivity.startForProof(this, travelData, travel)
        overridePendingTransition(0, android.R.anim.fade_out)
        finish()
    }

    private fun share(proofUris: List<Uri>) {
        loadingFragment.hide()
         // All proof Uris go to one chooser as PDF streams, and the activity finishes right after
         // the chooser starts.
         ShareCompat.IntentBuilder.from(this)
                .apply {
                    setType("application/pdf")
                    proofUris.forEach {uri -> addStream(uri) }
                    startChooser()
                }
        finish()

    }

    private fun download(proofUris: List<Uri>) {
        loadingFragment.hide()
    }

    data class Input(val travelData: TravelData): Serializable {
        companion object {
            fun from(intent: Intent): Input {
                // Throws if the extra is missing or has another type, so launch only through
                // start().
                return intent.getSerializableExtra(Input::class.java.name) as Input
            }
        }
    }

}
