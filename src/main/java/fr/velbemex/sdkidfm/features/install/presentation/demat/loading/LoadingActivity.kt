package fr.velbemex.sdkidfm.features.install.presentation.demat.loading

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

class LoadingActivity : InitializationActivity() {

    @Inject
    lateinit var loadingViewModelFactory: ViewModelFactory<LoadingViewModel>

    @Inject
    lateinit var tracker: LoadingTracker

    /**
     * Created on first access, which must come after loadingViewModelFactory is injected or the
     * lateinit read throws. The instance outlives configuration changes.
     */
    private val viewModel: LoadingViewModel by lazy {
        ViewModelProvider(this, loadingViewModelFactory).get(LoadingViewModel::class.java)
    }

    private fun handleViewAction(action: LoadingViewModel.ViewAction?) {
        // A null action matches no branch and is ignored.
        when (action) {
            null -> Unit
            LoadingViewModel.ViewAction.OnExitRequested -> navigationManager.exitInstallation(this)
            LoadingViewModel.ViewAction.OnContinueInitialization -> continueInitialization()
        }
    }

    private fun createMessageModel(
        model: LoadingViewModel.Model,
        onButtonClick: () -> Unit,
        onCloseButtonClick: () -> Unit
    ) = MessageView.Model(
        headerAnimateImgRes = model.headerAnimateImgRes,
        titleStringRes = model.titleStringRes,
        bodyOneRes = model.bodyRes,
        actionOneRes = model.actionLabelRes,
        onActionOneButtonClick = onButtonClick,
        onCloseButtonClick = onCloseButtonClick,
        isLoading = model.isLoading
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.run {
            loadModel()
            tracker.trackScreen()
            // Inside run, this is the view model, so the activity is passed explicitly as
            // lifecycle owner.
            viewAction.observe(this@LoadingActivity) { handleViewAction(it) }
            // The continue button calls the activity directly, while close goes through the view
            // model and comes back as OnExitRequested.
            model.observe(this@LoadingActivity) { loadingModel ->
                val messageModel = createMessageModel(
                    model = loadingModel,
                    onButtonClick = ::continueInitialization,
                    onCloseButtonClick = viewModel::onExitRequested
                )
                // The container is looked up on every model update and must be a MessageView in
                // the current layout, or this call throws.
                findViewById<MessageView>(fr.velbemex.sdkidfm.features.install.R.id.installation_main_container).setupView(messageModel)
            }
        }
    }

    companion object {
        fun intent(context: Context) = Intent(context, LoadingActivity::class.java)
    }
}
