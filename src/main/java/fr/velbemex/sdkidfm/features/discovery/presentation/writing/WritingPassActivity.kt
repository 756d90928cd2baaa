package fr.velbemex.sdkidfm.features.discovery.presentation.writing

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toastDebug
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toTextFromRes
import kotlinx.android.synthetic.main.activity_discovering.*
import javax.inject.Inject

class WritingPassActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var tracker: WritingPassTracker
    @Inject
    lateinit var vibratorHelper: VibratorHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<WritingPassViewModel>

    /**
     * Created lazily on first use, which happens in onCreate after super.onCreate;
     * viewModelFactory must be injected by then, or the lateinit access throws.
     */
    internal val viewModel: WritingPassViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(WritingPassViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_discovering)
        setSupportActionBar(topup_toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        tracker.trackScreenDiscoveryMaterialization()
        // Loads the model and starts rendering before view actions are observed and the view model
        // is registered.
        observeModel()
        viewModel.viewAction.observe(this, Observer(::handleViewAction))
        viewModel.register(this)

        // "operationId" wins when both extras are present. A missing or null "operationId" value
        // registers no tag listener and throws nothing, so no tag is ever handled.
        when {
            intent.hasExtra("operationId") -> {
                intent.getStringExtra("operationId")?.let { operationId ->
                    DiscoverTagManager {
                        viewModel.onTagDetected(it, operationId)
                    }.register(this)
                }
            }
            intent.hasExtra("isPendingOperation") -> {
                DiscoverTagManager {
                    viewModel.handlePendingOperation()
                }.register(this)
            }
            else -> throw IllegalArgumentException("Unknown Operation Type (PendingOperation/Materialization) ?")
        }
    }

    /**
     * Actions matching no branch are ignored. Only GoToPassContent and ShowMessageError close this
     * screen. The error navigation leaves it on the back stack.
     */
    private fun handleViewAction(viewAction: WritingPassViewModel.ViewAction) {
        when {
            viewAction == WritingPassViewModel.ViewAction.OnTimeExceeded
            || viewAction == WritingPassViewModel.ViewAction.GoToMaterializationError -> {
                vibratorHelper.vibratePhone(false)
                navigationManager.goToGenericError(this, true)
            }
            viewAction == WritingPassViewModel.ViewAction.GoToPassContent -> {
                vibratorHelper.vibratePhone()
                tracker.trackScreenDiscoveryMaterializationSuccess()
                navigationManager.goToPassContent(this)
                finish()
            }
            viewAction == WritingPassViewModel.ViewAction.NoConnection -> {
                vibratorHelper.vibratePhone(false)
                toast(getString(R.string.nfc_idfm_toast_no_connection))
            }
            viewAction == WritingPassViewModel.ViewAction.ShowMessageError -> {
                vibratorHelper.vibratePhone(false)
                toast(R.string.nfc_idfm_catalogue_code_error)
                finish()
            }
            // No vibration here, unlike the other pending-operation outcome.
            viewAction is WritingPassViewModel.ViewAction.ShowPendingMessagePostRecoverySuccess -> {
                tracker.trackScreenDiscoveryMaterializationPostRecoverySuccess()
                toast(getString(R.string.nfc_idfm_sav_problem_validation_toast_if_sale_ok_later))
            }
            viewAction is WritingPassViewModel.ViewAction.ShowPendingMessageError -> {
                vibratorHelper.vibratePhone(false)
                toast(getString(R.string.nfc_idfm_sav_problem_validation_toast_echec_pending_operation))
            }
            viewAction is WritingPassViewModel.ViewAction.LogAction -> {
                Log.d("LogAction", viewAction.message)
                toastDebug(viewAction.message)
            }
            viewAction == WritingPassViewModel.ViewAction.PassFound -> tracker.trackScreenDiscoveryMaterializationPassFound()
        }
    }

    private fun observeModel() {
        viewModel.apply {
            loadModel()
            model.observe(this@WritingPassActivity, Observer(::renderModel))
        }
    }

    private fun renderModel(model: WritingPassViewModel.Model) {
        message_title.setText(model.titleRes.toTextFromRes(resources))
        // A null bodyRes hides the second line instead of showing it empty.
        message_body_one.setText(model.bodyRes?.let { it.toTextFromRes(resources) })
        message_body_one.visibility = if (model.bodyRes != null) View.VISIBLE else View.GONE

        NfcHelper.changeNfcAnimation(header_animate_background_image_view, model.nfcAnimationStep)
    }

    /**
     * super is not called, so back is swallowed while the pass is being written. The user only
     * gets a wait toast.
     */
    override fun onBackPressed() {
        toast(getString(R.string.nfc_idfm_topup_loading_wait_toast))
    }

    companion object
}
