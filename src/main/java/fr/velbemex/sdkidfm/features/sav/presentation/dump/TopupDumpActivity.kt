package fr.velbemex.sdkidfm.features.sav.presentation.dump

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toTextFromRes
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toastDebug
import kotlinx.android.synthetic.main.activity_discovering.*
import java.io.Serializable
import javax.inject.Inject

class TopupDumpActivity : BaseActivity() {

    @Inject
    lateinit var tracker: TopupDumpTracker

    @Inject
    lateinit var topupDumpViewModelFactory: ViewModelFactory<TopupDumpViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Build the launch intent here: onCreate casts the extra stored under this key to Input.
     */
    companion object {
        fun intent(
            context: Context,
            savCode: SavCode
        ): Intent {
            return Intent(context, TopupDumpActivity::class.java)
                .putExtra(Input::class.java.name, Input(savCode))
        }
    }

    data class Input(val savCode: SavCode) : Serializable

    /**
     * Created on first access, which must come after topupDumpViewModelFactory is injected, or the
     * lateinit read throws.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this, topupDumpViewModelFactory).get(TopupDumpViewModel::class.java)
    }

    private val viewModel: TopupDumpViewModel
        get() = viewModelLazy

    lateinit var input : Input

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_discovering)
        // Must run before supportActionBar is used below, or that call acts on no action bar.
        setSupportActionBar(topup_toolbar)

        // Throws if the activity was started without an Input extra. Assigned before the
        // observers, because handleViewAction reads input.savCode.
        input = intent.getSerializableExtra(Input::class.java.name) as Input

        topup_toolbar.setTitle(R.string.nfc_idfm_sav_header_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        observeModel()
        viewModel.viewAction.observe(this) { it?.let { handleViewAction(it) } }
        viewModel.register(this)

        // Register discovering of tag to call viewModel
        DiscoverTagManager { tag -> viewModel.onTagDetected(tag) }.register(this)

        tracker.trackScreenDumpDetection()
    }

    /**
     * Actions compared with == carry no data; DumpSuccess and LogAction are matched by type to
     * read their payload. Any other action is ignored.
     */
    private fun handleViewAction(viewAction: TopupDumpViewModel.ViewAction) {
        when {
            viewAction == TopupDumpViewModel.ViewAction.DumpStart -> tracker.trackScreenDumpInProgress()
            viewAction == TopupDumpViewModel.ViewAction.DumpError -> {
                navigationManager.goToErrorTopupDump(this, input.savCode)
                // Finishing keeps Back from returning to the detection screen.
                finish()
            }
            viewAction is TopupDumpViewModel.ViewAction.DumpSuccess -> {
                tracker.trackScreenDumpFinish()
                // Second-contact and purchase-proof codes reach their own forms; every other code
                // opens the general form as OTHER, with the dump text.
                when (input.savCode) {
                    SavCode.SECOND_CONTACT -> navigationManager.goToSavSecondContact(
                        this,
                        SavCode.SECOND_CONTACT,
                        viewAction.dumpText
                    )
                    SavCode.PURCHASE_PROOF -> navigationManager.goToSavPurchaseProofForm(
                        this,
                        SavCode.PURCHASE_PROOF,
                        viewAction.dumpText
                    )
                    else -> navigationManager.goToSavForm(
                        this,
                        SavCode.OTHER,
                        null,
                        viewAction.dumpText
                    )
                }
                finish()
            }
            // Logs under the tag "LogAction" and shows a debug toast; no navigation.
            viewAction is TopupDumpViewModel.ViewAction.LogAction -> {
                Log.d("LogAction", viewAction.message)
                toastDebug( viewAction.message)

            }
        }
    }

    private fun observeModel() {
        viewModel.loadModel()
        viewModel.model.observe(this, Observer { topupDumpModel ->
            displayModel(topupDumpModel)
        })
    }

    private fun displayModel(model: TopupDumpViewModel.Model) {
        message_title.setText(model.titleRes.toTextFromRes(resources))
        message_body_one.setText(model.bodyRes?.toTextFromRes(resources))
        // Collapses the body when there is no text instead of leaving an empty block.
        message_body_one.visibility = if (model.bodyRes == null) View.GONE else View.VISIBLE
        NfcHelper.changeNfcAnimation(header_animate_background_image_view, model.nfcAnimationStep)

        // Runs each time a model is displayed, so a re-delivered model runs its action again.
        model.nextAction?.let { it() }
    }
}
