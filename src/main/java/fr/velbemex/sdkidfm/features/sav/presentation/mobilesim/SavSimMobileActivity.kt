package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationTracker
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationViewModel
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

class SavSimMobileActivity : BaseActivity() {

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, SavSimMobileActivity::class.java)
        }
    }

    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject lateinit var savInstallationTracker: SavInstallationTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavInstallationViewModel>
    /**
     * Lazy so the factory is first read on use, after injection has set it.
     */
    private val viewModel: SavInstallationViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(SavInstallationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sim_mobile)

        setSupportActionBar(findViewById(R.id.sav_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<LoadingButton>(R.id.cta_button).setOnClickListener {
            viewModel.startInstallation(savInstallationTracker)
        }

        findViewById<AppCompatTextView>(R.id.cta_more_information).setOnClickListener {
            navigationManager.goToSavSimFaq(this)
        }

        viewModel.viewAction.observe(this, Observer { handleViewAction(it) })
        // Every stage stops the button's loading state, whatever the outcome.
        viewModel.nfcStage.observe(this, Observer {
            handleNfcStage(it)
            findViewById<LoadingButton>(R.id.cta_button).finishLoading()
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted retries the installation; refused closes this screen.
        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults,
            {
                viewModel.startInstallation(savInstallationTracker)
            },
            {
                finish()
            })
    }

    /**
     * Only ShowLoading changes the screen; other actions are ignored here.
     */
    private fun handleViewAction(viewAction: SavInstallationViewModel.ViewAction?) {
        when (viewAction) {
            null -> Unit
            SavInstallationViewModel.ViewAction.ShowLoading -> findViewById<LoadingButton>(R.id.cta_button).showLoading()
        }
    }

    private fun handleNfcStage(stage: Stage) {
        // Secure and SecureUpdate keep this screen on the back stack. Success.Finish and the
        // failure, partner and error stages finish it.
        when (stage) {
            is Stage.Success.Secure -> navigationManager.goToSavInstallationAgent(this, SavCode.SIM_CHANGE)
            is Stage.Success.SecureUpdate -> navigationManager.goToSavInstallationAgent(this, SavCode.SIM_CHANGE, true)
            is Stage.Success.Finish -> {
                navigationManager.goToSavInstallationSuccess(this, SavCode.SIM_CHANGE)
                finish()
            }
            is Stage.Success.OnBoarding,
            is Stage.Success.Secured,
            is Stage.Success.Loading,
            is Stage.Error.Sim,
            is Stage.Error.Subscription,
            is Stage.Error.SimMissing,
            is Stage.Error.Phone,
            is Stage.Error.RootedDevice,
            is Stage.Error.Eligibility,
            is Stage.Error.Generic -> {
                // The stage is forwarded so the failure screen can tell which error occurred.
                navigationManager.goToSavInstallationFailure(this, SavCode.SIM_CHANGE, stage)
                finish()
            }
            // Matched by identity, since Partner is a single object.
            Stage.Error.Partner -> {
                navigationManager.goToSavPartnerError(this)
                finish()
            }
            is Stage.Error.ReadPhonePermissionMissing -> {
                // The permission result comes back through onRequestPermissionsResult. Backing out
                // of the dialog leaves the screen.
                permissionReadPhoneDialog.initPermissionCheck(this, this, ::onBackPressed)
            }
            is Stage.Error.ConnectionProblem -> {
                // Only a toast, so the user stays here and can retry.
                this.toast(R.string.nfc_idfm_toast_no_connection)
            }
        }
    }
}
