package fr.velbemex.sdkidfm.features.install.presentation.demat.finish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

class InstallationSuccessActivity : InitializationActivity() {

    @Inject
    lateinit var installationFinishViewModelFactory: ViewModelFactory<InstallationSuccessViewModel>

    @Inject
    lateinit var tracker: InstallationSuccessTracker

    /**
     * Lazy, so the injected factory is read only on first access inside onCreate. The provider
     * returns the same instance after a configuration change.
     */
    private val viewModel: InstallationSuccessViewModel by lazy { createViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity reports the screen view again.
        tracker.trackScreen()

        viewModel.apply {
            // viewAction is backed by a SingleLiveEvent, so each navigation fires once and is not
            // replayed on re-observation.
            viewAction.observe(this@InstallationSuccessActivity, ::handleViewAction)
            model.observe(this@InstallationSuccessActivity) { installationModel ->
                val messageViewModel = buildMessageModel(
                    model = installationModel,
                    onButtonClick = {
                        tracker.trackEventSuccessInstallationBuy()
                        viewModel.onPurchaseRequest()
                    },
                    onCloseButtonClick = viewModel::onExitRequested
                )
                // Filled only once the view model posts a model after its background lookup; until
                // then the container stays unconfigured.
                findViewById<MessageView>(R.id.installation_main_container).setupView(messageViewModel)
            }
        }
    }

    /**
     * Both actions leave the installation flow; only the destination differs.
     */
    private fun handleViewAction(viewAction: InstallationSuccessViewModel.ViewAction) {
        navigationManager.apply {
            when (viewAction) {
                InstallationSuccessViewModel.ViewAction.OnPurchaseRequest -> exitInstallAndGoToCatalog(this@InstallationSuccessActivity)
                InstallationSuccessViewModel.ViewAction.OnExitRequested -> exitInstallation(this@InstallationSuccessActivity)
            }
        }
    }

    private fun buildMessageModel(
        model: InstallationSuccessViewModel.Model,
        onButtonClick: () -> Unit,
        onCloseButtonClick: () -> Unit
    ) =
        MessageView.Model(
            headerAnimateImgRes = model.headerAnimateImgRes,
            titleStringRes = model.titleStringRes,
            bodyOneRes = model.bodyOneRes,
            bodyTwoRes = model.bodyTwoRes,
            actionOneRes = model.actionLabelRes,
            onActionOneButtonClick = onButtonClick,
            onCloseButtonClick = onCloseButtonClick
        )

    private fun createViewModel() =
        ViewModelProvider(this, installationFinishViewModelFactory)
            .get(InstallationSuccessViewModel::class.java)

    companion object {
        // Callers start this screen through this intent so the target class stays in one place.
        fun intent(context: Context) = Intent(context, InstallationSuccessActivity::class.java)
    }

}
