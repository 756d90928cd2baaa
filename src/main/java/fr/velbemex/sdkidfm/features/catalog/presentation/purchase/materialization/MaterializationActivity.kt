package fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import kotlinx.android.synthetic.main.activity_materialization.*
import java.io.Serializable
import javax.inject.Inject

class MaterializationActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MaterializationViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var tracker:MaterializationTracker

    /**
     * Created on first access only, so viewModelFactory must be injected before any use.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(MaterializationViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_materialization)
        // Throws IllegalArgumentException when the selected feature is None, so this screen
        // requires Topup or Demat to be selected.
        tracker.trackScreenPaymentSuccess()

        // The non-null cast throws if the extra is missing, so this screen must be started through
        // intent(); the token inside may still be null.
        confirmInputToken(intent.getSerializableExtra(Input::class.java.name) as Input)

        viewModel.trackECommerce()

        // Null actions are ignored.
        viewModel.getViewAction().observe(this, Observer {
            it?.let { viewAction -> handleViewAction(viewAction) }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults, {
            // On grant, the token is read again from the launching intent and confirmation is
            // retried; on denial the screen closes.
            confirmInputToken(intent.getSerializableExtra(Input::class.java.name) as Input)
        }, { finish() })
    }

    private fun confirmInputToken(input: Input) {
        viewModel.confirmToken(input.token)
    }

    private fun handleViewAction(viewAction: ViewAction) {
        when (viewAction) {
            ViewAction.MissingReadPhonePermission -> {
                permissionReadPhoneDialog.initPermissionCheck(this, this, ::onBackPressed)
            }

            ViewAction.NoConnection -> {
                toast(getString(R.string.nfc_idfm_toast_no_connection))
            }

            ViewAction.GoToTickets -> {
                navigationManager.goToTicket(this)
            }

            ViewAction.GoToGenericError -> {
                navigationManager.goToGenericError(this)
            }

            is ViewAction.ShowContainerType -> {
                // A null support type leaves the current title unchanged.
                viewAction.seSupportType?.let { showContainerType(it) }
            }

            ViewAction.ShowPaymentConfirmationInProgress -> {
                title_materialization_text_view.setText(R.string.nfc_idfm_paiement_valided_for_sis_title)
            }

            is ViewAction.GoToTopupMaterialization -> {
                navigationManager.goToDiscoveryWriting(this, viewAction.operationId, false)
            }

            ViewAction.PaymentConfirmed -> {
                tracker.trackScreenMaterialization()
            }
        }
    }

    private fun showContainerType(seSupportType: SeSupportType) {
        title_materialization_text_view.setText(
                when (seSupportType) {
                    SeSupportType.ESE -> {
                        R.string.nfc_idfm_installation_all_is_good_container_type_ese
                    }
                    else -> {
                        R.string.nfc_idfm_installation_all_is_good_container_type_sim
                    }
                }
        )
    }

    companion object {
        /**
         * The extra key is Input's class name, the same key onCreate and the permission retry read
         * back.
         */
        fun intent(context: Context, token: String?): Intent {
            return Intent(context, MaterializationActivity::class.java)
                    .putExtra(Input::class.java.name, Input(token = token))
        }
    }

    /**
     * Serializable so it can travel as an Intent extra.
     */
    data class Input(
            val token: String?
    ) : Serializable
}
