package fr.velbemex.sdkidfm.features.install.presentation.demat.error.install

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorViewModel.Model
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorViewModel.ViewAction
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorViewModel.ViewAction.OnActionRequested
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorViewModel.ViewAction.OnExitRequested
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

class InstallErrorActivity : BaseActivity() {

    @Inject
    lateinit var installErrorViewModelFactory: ViewModelFactory<InstallErrorViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: InstallErrorTracker

    /**
     * The lookup is deferred to first use, which comes after super.onCreate. Both lateinit fields
     * must be set by then, or reading them throws. ViewModelProvider returns the same instance
     * after a configuration change.
     */
    private val viewModel: InstallErrorViewModel by lazy {
        ViewModelProvider(this, installErrorViewModelFactory).get(InstallErrorViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the model observer runs, because that observer calls
        // findViewById on it.
        setContentView(R.layout.activity_installation)
        tracker.trackScreen()

        viewModel.apply {
            // Setting the model before observing is fine, since LiveData keeps the latest value
            // and delivers it once the activity is started.
            loadModel()
            viewAction.observe(this@InstallErrorActivity, Observer(::handleViewAction))
            model.observe(
                this@InstallErrorActivity,
                Observer { model ->
                    val errorModel =
                        createErrorModel(
                            model,
                            viewModel::onActionRequested,
                            viewModel::onExitRequested
                        )
                    // Every model emission rebuilds and re-applies the whole MessageView.
                    findViewById<MessageView>(R.id.installation_main_container).setupView(errorModel)
                }
            )
        }
    }

    private fun handleViewAction(action: ViewAction) {
        when (action) {
            OnExitRequested -> navigationManager.exitInstallation(this)
            // The first button is labelled "more information" and leads to the FAQ.
            OnActionRequested -> navigationManager.goToFaq(this)
        }
    }

    /**
     * The link button and the close button share one callback, so both exit the installation.
     */
    private fun createErrorModel(model: Model, onButtonClick: () -> Unit, onCloseButtonClick: () -> Unit) =
        MessageView.Model(
            headerImgRes = model.headerImgRes,
            titleStringRes = model.titleStringRes,
            bodyOneRes = model.bodyOneRes,
            actionOneRes = model.actionOneLabelRes,
            actionTwoRes = model.actionTwoLabelRes,
            onActionOneButtonClick = onButtonClick,
            onActionTwoButtonClick = onCloseButtonClick,
            onCloseButtonClick = onCloseButtonClick
        )

    companion object {
        fun intent(context: Context) = Intent(context, InstallErrorActivity::class.java)
    }
}
