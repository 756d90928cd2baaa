package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.Serializable
import javax.inject.Inject

class SavTitleVerificationActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog
    @Inject
    lateinit var savTitleVerificationTracker: SavTitleVerificationTracker
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavTitleVerificationViewModel>
    /**
     * The view model is created on first access, so the injected factory must already be set by
     * then.
     */
    private val viewModel: SavTitleVerificationViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SavTitleVerificationViewModel::class.java) }

    data class Input(val savCode: SavCode) : Serializable

    companion object {
        fun intent(context: Context, savCode: SavCode) : Intent {
            return  Intent(context, SavTitleVerificationActivity::class.java).apply {
                // The key is the class name, and both reads of this extra use the same key.
                putExtra(Input::class.java.name, Input(savCode))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title_verification)

        // The cast throws if the extra is missing, so this screen must be opened through intent().
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        viewModel.startVerification(savCode = input.savCode)
        viewModel.viewAction.observe(this, Observer { handleViewAction(it) })

        savTitleVerificationTracker.trackScreen()
    }

    /**
     * A null action matches no branch and is ignored.
     */
    private fun handleViewAction(viewAction: ViewAction?) {
        // Every case except permission and connection hands off to navigationManager. Eligibility
        // failure always passes a fixed savCode, not the one from Input.
        when (viewAction) {
            null -> Unit
            is ViewAction.OnEmptyContracts -> navigationManager.goToSavNoTitleFoundActivity(callingActivity = this)
            is ViewAction.OnRefundableProductsEmpty -> navigationManager.goToSavNoTitleAvailableForRefund(callingActivity = this)
            is ViewAction.OnAvailableRefundableProducts -> navigationManager.goToSavRefund(
                callingActivity = this,
                list = viewAction.refundableProductsList,
                savCode = viewAction.savCode
            )
            is ViewAction.OnGenericError -> navigationManager.goToSavGenericError(this)
            is ViewAction.OnPartnerError -> navigationManager.goToSavPartnerError(this)
            is ViewAction.MissingReadPhonePermission -> {
                // Cancelling the dialog behaves like pressing back.
                permissionReadPhoneDialog.initPermissionCheck(
                    activity = this,
                    lifecycleOwner = this,
                    onBackPressedListener = this::onBackPressed)
            }
            is ViewAction.NoConnection -> {
                // The user stays on this screen after the toast, with no navigation.
                toast(getString(R.string.nfc_idfm_toast_no_connection))
            }
            is ViewAction.EligibilityError -> navigationManager.goToSavInstallationFailure(callingActivity = this, savCode = SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER, stage = Stage.Error.Eligibility)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Once the phone permission is granted, verification reruns with the same savCode from the
        // launching intent.
        val onGranted = {
            val input = intent.getSerializableExtra(Input::class.java.name) as Input
            viewModel.startVerification(savCode = input.savCode)
        }
        // Refusing the permission closes the screen instead of leaving it idle.
        val onDenied = {
            finish()
        }

        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults, onGranted, onDenied)
    }

}
