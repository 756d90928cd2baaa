package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.Serializable
import javax.inject.Inject

class SavValidateRefundActivity : BaseActivity() {

    lateinit var input: Input

    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog
    @Inject lateinit var savValidateRefundTracker: SavValidateRefundTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavValidateRefundViewModel>

    /**
     * Lazy, so the provider is built only on first use, after viewModelFactory has been injected.
     */
    private val viewModel: SavValidateRefundViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SavValidateRefundViewModel::class.java]
    }

    private fun handleViewAction(viewAction: SavValidateRefundViewModel.ViewAction) {
        when (viewAction) {
            SavValidateRefundViewModel.ViewAction.OnRefundSuccess -> {
                // A refund success does not end the flow: it sends a second SAV request with the
                // success code that matches the input code. Any other code throws and crashes the
                // activity.
                when (input.savCode) {
                    SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> {
                        viewModel.sendSavRequest(
                            input.productEntity,
                            SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS
                        )
                    }
                    SavCode.REFUND_PASS_REFUNDABLE_OFFER -> {
                        viewModel.sendSavRequest(
                            input.productEntity,
                            SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS
                        )
                    }
                    else -> throw IllegalArgumentException("Not a refundable SavCode")
                }
            }
            SavValidateRefundViewModel.ViewAction.OnRefundFail -> {
                navigationManager.goToSavRefundAutoFailure(this)
                finish()
            }
            SavValidateRefundViewModel.ViewAction.OnRefundResultError -> {
                navigationManager.goToSavGenericError(this)
                finish()
            }
            SavValidateRefundViewModel.ViewAction.OnPartnerError -> {
                navigationManager.goToSavPartnerError(this)
                finish()
            }
            SavValidateRefundViewModel.ViewAction.OnSavSuccess -> {
                navigationManager.goToSavRefundSuccess(this)
                finish()
            }
            SavValidateRefundViewModel.ViewAction.OnSavError -> {
                // Unlike the other errors, this one does not finish, so the user can come back and
                // retry.
                navigationManager.goToSavGenericError(this, getString(R.string.nfc_idfm_sav_echec_send_cta_try_again))
            }
            SavValidateRefundViewModel.ViewAction.OnLoading -> {
                findViewById<LoadingButton>(R.id.confirm_sav_validate_refund).showLoading()
            }
            SavValidateRefundViewModel.ViewAction.OnStopLoading -> {
                findViewById<LoadingButton>(R.id.confirm_sav_validate_refund).finishLoading()
            }
            SavValidateRefundViewModel.ViewAction.NoConnection -> {
                toast(R.string.nfc_idfm_toast_no_connection)
            }
            SavValidateRefundViewModel.ViewAction.MissingReadPhonePermission -> {
                permissionReadPhoneDialog.initPermissionCheck(this, this, ::onBackPressed)
            }
        }
    }

    // Life Cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_validate_refund)

        // The key must match the one used in intent(). A missing extra makes the cast throw. This
        // must run before the click listener and observer, because both read input.
        input = intent.getSerializableExtra(Input::class.java.name) as Input

        findViewById<LoadingButton>(R.id.confirm_sav_validate_refund).setOnClickListener {
            viewModel.proceedWithRefund(input.productEntity)
        }

        // Actions are delivered only while this activity is at least started.
        viewModel.viewAction.observe(this, Observer { viewAction ->
            handleViewAction(viewAction)
        })

        savValidateRefundTracker.trackScreen()
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // If the permission is granted, the refund is retried with the same product. Otherwise the
        // screen closes.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode,
            grantResults,
            { viewModel.proceedWithRefund(input.productEntity) },
            { finish() }
        )
    }

    // Intent

    companion object {
        fun intent(context: Context, productEntity: RefundableProductEntity, savCode: SavCode) =
            Intent(context, SavValidateRefundActivity::class.java)
                .putExtra(Input::class.java.name, Input(productEntity, savCode))
    }

    /**
     * Sent as an Intent extra, so every field, including productEntity, must itself be
     * serializable.
     */
    data class Input(
        val productEntity: RefundableProductEntity,
        val savCode: SavCode
    ) : Serializable
}
