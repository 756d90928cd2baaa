package fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

class PhoneErrorActivity : BaseActivity() {

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, PhoneErrorActivity::class.java)
        }
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: PhoneErrorTracker

    @Inject
    lateinit var phoneErrorViewModelFactory: ViewModelFactory<PhoneErrorViewModel>

    /**
     * Built on first use so the lateinit factory is read only after injection; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, phoneErrorViewModelFactory).get(PhoneErrorViewModel::class.java)
    }

    /**
     * A null action matches no branch and does nothing.
     */
    private fun handleViewAction(viewAction: PhoneErrorViewModel.ViewAction?) {
        with(navigationManager) {
            when (viewAction) {
                null -> Unit
                PhoneErrorViewModel.ViewAction.OnActionRequested -> goToFaq(this@PhoneErrorActivity)
                PhoneErrorViewModel.ViewAction.OnExitRequested -> exitInstallation(this@PhoneErrorActivity)
            }
        }
    }

    /**
     * Back and the exit button share one callback, so both exit the installation. The exit label
     * is fixed here rather than taken from the model.
     */
    private fun buildMessageModel(
        model: PhoneErrorViewModel.Model,
        onButtonClick: () -> Unit,
        onCloseButtonClick: () -> Unit
    ): MessageView.Model = MessageView.Model(
        headerImgRes = model.headerImgRes,
        titleStringRes = model.titleStringRes,
        actionOneRes = model.actionLabelRes,
        actionTwoRes = R.string.nfc_idfm_cta_back_home,
        onActionOneButtonClick = onButtonClick,
        onActionTwoButtonClick = onCloseButtonClick,
        onCloseButtonClick = onCloseButtonClick
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_installation)
        tracker.trackScreen()

        // Loading before observing loses nothing, because LiveData hands the latest value to a new
        // observer once it is started.
        viewModel.loadModel()

        viewModel.viewAction.observe(this, Observer { viewAction -> handleViewAction(viewAction) })
        viewModel.model.observe(
            this,
            Observer { phoneErrorModel ->
                with(buildMessageModel(phoneErrorModel, viewModel::onActionRequested, viewModel::onExitRequested)) {
                    // The layout must hold a MessageView with this id. A view of another type
                    // throws ClassCastException.
                    findViewById<MessageView>(R.id.installation_main_container).setupView(this)
                }
            }
        )
    }
}
