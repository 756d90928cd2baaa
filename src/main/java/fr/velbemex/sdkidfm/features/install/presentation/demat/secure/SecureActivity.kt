package fr.velbemex.sdkidfm.features.install.presentation.demat.secure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

/**
 * Entry screen for one installation stage. Start it only through intent(), which puts the Input
 * extra that onCreate reads.
 */
class SecureActivity : InitializationActivity() {

    @Inject
    lateinit var secureViewModelFactory: ViewModelFactory<SecureViewModel>
    @Inject
    lateinit var tracker: SecureTracker

    /**
     * Lazy, so the factory is read on first use in onCreate. Reading the lateinit field before
     * injection would throw.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, secureViewModelFactory).get(SecureViewModel::class.java)
    }

    data class Input(val installationStage: Stage) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key is the Input class name, the same one intent() uses. A missing extra makes this
        // cast throw.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input

        viewModel.apply {
            loadModel(input.installationStage)
            trackScreenView(input.installationStage, tracker)
            viewAction.observe(this@SecureActivity, ::handleViewAction)
            model.observe(this@SecureActivity, ModelObserver(viewModel, this@SecureActivity, input))
        }
    }

    /**
     * A null action matches no branch and does nothing.
     */
    private fun handleViewAction(viewAction: SecureViewModel.ViewAction?) {
        when (viewAction) {
            null -> Unit
            SecureViewModel.ViewAction.InstallAgent,
            SecureViewModel.ViewAction.UpdateAgent -> {
                // Download starts before the view model checks for the agent, so the check follows
                // the download request.
                navigationManager.downloadAgent(this)
                viewModel.checkDownloadNfcAgent()
            }
            SecureViewModel.ViewAction.ConfirmAgentInstalled -> {
                // Both success branches call finish() so this screen leaves the back stack after
                // moving on.
                navigationManager.goToInstallationStage(this, Stage.Success.Loading)
                finish()
            }
            SecureViewModel.ViewAction.OnExitRequested -> {
                navigationManager.exitInstallation(this)
            }
            SecureViewModel.ViewAction.AgentInstalled -> {
                navigationManager.goToInstallationStage(this, Stage.Success.Secured)
                finish()
            }
        }
    }

    companion object {
        /**
         * The extra key must stay the same as the one read in onCreate.
         */
        fun intent(context: Context, installationStage: Stage) =
            Intent(context, SecureActivity::class.java)
                .putExtra(Input::class.java.name, Input(installationStage))
    }
}

internal fun SecureActivity.buildMessageModel(
    model: SecureViewModel.Model,
    onButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit
) = MessageView.Model(
    headerAnimateImgRes = model.headerAnimateImgRes,
    titleStringRes = model.titleStringRes,
    bodyOneRes = model.bodyOneRes,
    actionOneRes = model.actionLabelRes,
    onCloseButtonClick = onCloseButtonClick,
    onActionOneButtonClick = onButtonClick
)
