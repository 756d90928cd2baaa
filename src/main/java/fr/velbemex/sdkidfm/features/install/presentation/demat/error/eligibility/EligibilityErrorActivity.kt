package fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

class EligibilityErrorActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: EligibilityErrorTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EligibilityErrorViewModel>

    /**
     * lazy so the lateinit viewModelFactory is read only on first use here, not when the activity
     * is constructed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EligibilityErrorViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installation)
        // Runs on every onCreate, so a recreated activity logs the screen view again.
        tracker.trackScreen()
        viewModel.loadModel()
        // The model observer below still gets the value set by loadModel, because LiveData
        // delivers its latest value to a new observer.
        viewModel.viewAction.observe(this) { handleViewAction(it) }
        viewModel.model.observe(this) { model ->
            val messageModel = buildMessageModel(model, viewModel::onExitRequested)
            findViewById<MessageView>(R.id.installation_main_container).setupView(messageModel)
        }
    }

    private fun handleViewAction(action: EligibilityErrorViewModel.ViewAction) {
        with(navigationManager) {
            when (action) {
                EligibilityErrorViewModel.ViewAction.OnExitRequested -> {
                    exitInstallation(this@EligibilityErrorActivity)
                }
            }
        }
    }

    private fun buildMessageModel(
        model: EligibilityErrorViewModel.Model,
        onButtonClick: () -> Unit
    ) = MessageView.Model(
        headerImgRes = model.headerImgRes,
        titleStringRes = model.titleStringRes,
        actionOneRes = model.actionLabelRes,
        onActionOneButtonClick = onButtonClick
    )

    companion object {

        // Carries no extras; the screen's content is fixed by the view model.
        fun intent(context: Context) =
            Intent(context, EligibilityErrorActivity::class.java)
    }
}
