package fr.velbemex.sdkidfm.features.sav.presentation.installation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.SavCode.*
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.Serializable
import javax.inject.Inject

class SavInstallationActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var savInstallationTracker: SavInstallationTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavInstallationViewModel>

    /**
     * Lazy so the provider is built on first use in onCreate, when viewModelFactory must already
     * be injected.
     */
    private val viewModel: SavInstallationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavInstallationViewModel::class.java)
    }

    lateinit var input: Input

    /**
     * Serializable so the whole Input can travel as a single Intent extra.
     */
    data class Input(val savCode: SavCode, val returnFromAgent: Boolean) : Serializable

    companion object {
        fun intent(context: Context, savCode: SavCode, returnFromAgent: Boolean): Intent = Intent(context, SavInstallationActivity::class.java)
            .putExtra(Input::class.java.name, Input(savCode, returnFromAgent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_installation)
        setSupportActionBar(findViewById(R.id.sav_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Throws if the extra is missing or not an Input, so this screen must be started through
        // intent(), which stores Input under the same class-name key.
        this.input = intent.getSerializableExtra(Input::class.java.name) as Input
        findViewById<TextView>(R.id.title_textview).apply {
            text = getString(when (input.savCode) {
                VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE,
                VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS,
                VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL,
                VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> R.string.nfc_idfm_sav_list_problem_validation
                REFUND_PASS_NO_OFFER_ON_DEVICE,
                REFUND_PASS_AUTO_REFUND_SUCCESS,
                REFUND_PASS_AUTO_REFUND_FAIL,
                REFUND_PASS_REFUNDABLE_OFFER -> R.string.nfc_idfm_sav_list_problem_remboursement
                else -> R.string.nfc_idfm_sav_problem_install_title
            })
        }
        findViewById<TextView>(R.id.body_textview).text = getString(R.string.nfc_idfm_sav_problem_install_body)
        findViewById<LoadingButton>(R.id.cta_button).apply {
            setupText(getString(R.string.nfc_idfm_cta_i_understood))
            // The listener is set before the automatic click below, so that click also starts the
            // installation.
            setOnClickListener { viewModel.startInstallation(savInstallationTracker) }
            // Resume the installation automatically when coming back from the agent screen
            if (input.returnFromAgent) performClick()
        }
        viewModel.viewAction.observe(
            this,
            Observer {
                when (it) {
                    SavInstallationViewModel.ViewAction.ShowLoading -> findViewById<LoadingButton>(R.id.cta_button).showLoading()
                }
            }
        )
        viewModel.nfcStage.observe(
            this,
            Observer {
                when (it) {
                    is Stage.Success.Secure -> navigationManager.goToSavInstallationAgent(this, input.savCode)
                    is Stage.Success.SecureUpdate -> navigationManager.goToSavInstallationAgent(this, input.savCode, true)
                    is Stage.Success.Finish -> {
                        // Uses the same eight codes as the title choice above; the two lists must
                        // stay in sync.
                        when (input.savCode) {
                            VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE,
                            VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS,
                            VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL,
                            VALIDATION_MALFUNCTION_REFUNDABLE_OFFER,
                            REFUND_PASS_NO_OFFER_ON_DEVICE,
                            REFUND_PASS_AUTO_REFUND_SUCCESS,
                            REFUND_PASS_AUTO_REFUND_FAIL,
                            REFUND_PASS_REFUNDABLE_OFFER -> navigationManager.goToSavTitleVerificationActivity(this, input.savCode)
                            else -> navigationManager.goToSavInstallationSuccess(this)
                        }
                        // Closing here keeps this screen out of the back stack once installation
                        // finished; the Secure stages above leave it open.
                        finish()
                    }
                    is Stage.Success.OnBoarding,
                    is Stage.Success.Secured,
                    is Stage.Success.Loading,
                    is Stage.Error.SimMissing,
                    is Stage.Error.Sim,
                    is Stage.Error.Subscription,
                    is Stage.Error.RootedDevice,
                    is Stage.Error.Phone,
                    is Stage.Error.Eligibility -> {
                        // The received stage is passed on so the failure screen can tell which
                        // case occurred.
                        navigationManager.goToSavInstallationFailure(this, input.savCode, it)
                        finish()
                    }
                    is Stage.Error.Partner -> {
                        navigationManager.goToSavPartnerError(this)
                        finish()
                    }
                    is Stage.Error.Generic -> {
                        // Always reports with INSTALLATION, whatever savCode this screen was
                        // opened with.
                        navigationManager.goToSavForm(this, SavCode.INSTALLATION)
                        finish()
                    }
                    is Stage.Error.ReadPhonePermissionMissing -> permissionReadPhoneDialog.initPermissionCheck(this, this, { onBackPressed() })
                    is Stage.Error.ConnectionProblem -> toast(R.string.nfc_idfm_toast_no_connection)
                }
                // Runs after every stage, so the button leaves its loading state even when the
                // screen stays open, as after a toast.
                findViewById<LoadingButton>(R.id.cta_button).finishLoading()
            }
        )
        // Tracked on every onCreate, so a recreated activity is tracked again.
        savInstallationTracker.trackScreen()
    }

    /**
     * A granted read-phone permission retries the installation; a refusal closes the screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode,
            grantResults,
            { viewModel.startInstallation(savInstallationTracker) },
            { finish() }
        )
    }
}
