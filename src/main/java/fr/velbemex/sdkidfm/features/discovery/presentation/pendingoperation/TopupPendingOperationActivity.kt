package fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toTextFromRes
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_discovering.*

class TopupPendingOperationActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TopupPendingOperationViewModel>
    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog
    @Inject
    lateinit var vibratorHelper: VibratorHelper

    // Lazy, so the injected factory is only read on first use in onCreate; reading a lateinit
    // property earlier would throw.
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TopupPendingOperationViewModel::class.java)
    }

    private fun handleViewAction(viewAction: TopupPendingOperationViewModel.ViewAction) {
        when (viewAction) {
            // A timeout opens the error screen and finishes without setting a result, so the
            // caller receives Android's default RESULT_CANCELED.
            TopupPendingOperationViewModel.ViewAction.OnTimeExceeded -> {
                vibratorHelper.vibratePhone(false)
                navigationManager.goToErrorDiscovering(this)
                finish()
            }
            TopupPendingOperationViewModel.ViewAction.NoConnection -> {
                toast(getString(R.string.nfc_idfm_toast_no_connection))
            }
            TopupPendingOperationViewModel.ViewAction.MissingReadPhonePermission -> {
                permissionReadPhoneDialog.initPermissionCheck(this, this, ::onBackPressed)
            }
            TopupPendingOperationViewModel.ViewAction.GoToPendingOperationSuccess -> {
                vibratorHelper.vibratePhone()
                finishWithRedirect("PendingOperationSuccess")
            }
            TopupPendingOperationViewModel.ViewAction.GoToNoPendingOperation -> {
                vibratorHelper.vibratePhone()
                finishWithRedirect("NoPendingOperation")
            }
            TopupPendingOperationViewModel.ViewAction.GoToPendingOperationFailure -> {
                // Failure and error outcomes call vibratePhone(false); success outcomes use the
                // default argument.
                vibratorHelper.vibratePhone(false)
                finishWithRedirect("PendingOperationFailure")
            }
            TopupPendingOperationViewModel.ViewAction.GoToPendingOperationError -> {
                vibratorHelper.vibratePhone(false)
                finishWithRedirect("PendingOperationError")
            }
        }
    }

    private fun observeModel() {
        // The model is loaded before observing; LiveData then delivers the latest value to the new
        // observer.
        viewModel.loadModel()
        viewModel.model.observe(this, Observer { renderModel(it) })
    }

    // The caller reads the "redirectTo" extra to pick the next screen, so these strings must match
    // what it expects. Every outcome except a timeout leaves through here with RESULT_OK.
    private fun finishWithRedirect(redirectTo: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("redirectTo", redirectTo))
        finish()
    }

    private fun renderModel(model: TopupPendingOperationViewModel.Model) {
        message_title.setText(model.titleStringRes.toTextFromRes(resources))

        val message = model.bodyRes
        message_body_one.setText(message?.toTextFromRes(resources))
        // A null bodyRes hides the second line instead of showing empty text.
        message_body_one.visibility = if (model.bodyRes == null) View.GONE else View.VISIBLE

        NfcHelper.changeNfcAnimation(header_animate_background_image_view, model.nfcAnimationStep)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discovering)

        setSupportActionBar(topup_toolbar)
        topup_toolbar.setTitle(R.string.nfc_idfm_sav_problem_loading_topup_header_check)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        observeModel()
        viewModel.viewAction.observe(this, Observer { handleViewAction(it) })
        viewModel.register(this)

        // Each detected tag is forwarded to the view model, which answers through viewAction.
        DiscoverTagManager { viewModel.onTagDetected(it) }.register(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The second callback finishes the activity; the first does nothing.
        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults, {}) { finish() }
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, TopupPendingOperationActivity::class.java)
    }
}
