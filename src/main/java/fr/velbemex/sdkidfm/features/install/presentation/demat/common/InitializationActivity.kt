package fr.velbemex.sdkidfm.features.install.presentation.demat.common

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.UIHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_installation.*

abstract class InitializationActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var initializationTracker: InitializationTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<InitializationViewModel>
    // Lazy so the provider is first used after injection; reading the lateinit factory before it
    // is set throws UninitializedPropertyAccessException.
    private val viewModel: InitializationViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(InitializationViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installation)

        // Bound to this activity's lifecycle. LiveData re-delivers the last stage to a new
        // observer, so a recreated activity handles the latest result again.
        viewModel.nfcStage.observe(this, Observer { stage ->
            when (stage) {
                Stage.Error.ConnectionProblem -> {
                    // Hide the loader before the retry snackbar so only the retry action is shown.
                    installation_main_container.updateViewModel { copy(isLoading = false) }
                    showConnectionSnackbar()
                }
                // Going back is the callback this dialog receives.
                Stage.Error.ReadPhonePermissionMissing -> permissionReadPhoneDialog.initPermissionCheck(this, this, ::onBackPressed)
                else -> navigationManager.goToInstallationStage(this, stage)
            }
        })
    }

    override fun onPause() {
        // Hide the loader before pausing so it is not still showing when the screen returns.
        installation_main_container.updateViewModel { copy(isLoading = false) }
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant runs initialization again and a denial closes this screen.
        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults, { continueInitialization() }, { finish() })
    }

    private fun showConnectionSnackbar() {
        // The screen view is recorded even when safeSnackbar returns null and nothing is shown.
        initializationTracker.trackScreen()
        // Indefinite, so the message stays until retry is tapped or it is dismissed.
        UIHelper.safeSnackbar(installation_main_container, R.string.nfc_idfm_snackbar_connection_insufficient, Snackbar.LENGTH_INDEFINITE)?.also {
            it.setAction(R.string.nfc_idfm_snackbar_connection_try_again) { continueInitialization() }
            it.setActionTextColor(ResourcesCompat.getColor(resources, R.color.idfmPrimary, null))
            it.show()
        }
    }

    // Used by the retry action and a permission grant. The loader stays on until a new stage
    // arrives.
    fun continueInitialization() {
        viewModel.initialize()
        installation_main_container.updateViewModel { copy(isLoading = true) }
    }
}
