package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject
import kotlin.TypeCastException

class OnBoardingActivity : InitializationActivity() {

    companion object {

        private val logTag = OnBoardingActivity::class.java.simpleName

        /**
         * CLEAR_TOP removes activities above an existing instance, which then gets the intent in
         * onNewIntent.
         */
        fun intent(context: Context, exitInstall: Boolean, goToCatalog: Boolean): Intent {
            val intent = Intent(context, OnBoardingActivity::class.java)
            if (exitInstall) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // Keyed by the Input class name, as handleInputIntent reads it.
            intent.putExtra(Input::class.java.name, Input(exitInstall, goToCatalog))
            return intent
        }
    }

    @Inject
    lateinit var onBoardingViewModelFactory: ViewModelFactory<OnBoardingViewModel>

    @Inject
    lateinit var tracker: OnBoardingTracker

    /**
     * Lazy so the injected lateinit factory is read only after injection.
     */
    private val viewModel: OnBoardingViewModel by lazy {
        ViewModelProvider(this, onBoardingViewModelFactory).get(OnBoardingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before observing; LiveData delivers the current value once the observer starts.
        viewModel.loadModel()
        tracker.trackScreen()
        viewModel.viewAction.observe(this, Observer(::handleViewAction))
        viewModel.model.observe(this, Observer {
            val messageModel = buildMessageModel(it, { viewModel.onActionRequested() }, viewModel::onExitRequested)
            findViewById<MessageView>(R.id.installation_main_container).setupView(messageModel)
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Lets onResume act on the newest Input, not the launch one.
        intent?.let { setIntent(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the stored Input is acted on each time.
        handleInputIntent(intent)
    }

    private fun handleViewAction(viewAction: OnBoardingViewModel.ViewAction?) = when (viewAction) {
        OnBoardingViewModel.ViewAction.StartInstallation -> continueInitialization()
        OnBoardingViewModel.ViewAction.OnExitRequested -> finish()
        else -> Unit // nothing to do right now
    }

    private fun handleInputIntent(intent: Intent) = try {
        // A missing extra or one of another type gives null and no navigation.
        val input = intent.getSerializableExtra(Input::class.java.name) as? Input
        input?.let {
            if (it.exitInstall) {
                navigationManager.goToAnchor(this)
            }
            // With both flags set, anchor navigation runs before catalog.
            if (it.goToCatalog) {
                navigationManager.goToCatalog(this)
            }
        }
    } catch (e: TypeCastException) {
        Log.e(logTag, "Bad Input")
        exceptionHandler.handleException(e)
    }

    private fun buildMessageModel(
        model: OnBoardingViewModel.Model,
        onButtonClick: () -> Unit,
        onCloseButtonClick: () -> Unit
    ): MessageView.Model = MessageView.Model(
        headerAnimateImgRes = model.headerAnimateImgRes,
        titleStringRes = model.titleStringRes,
        bodyOneRes = model.bodyOneRes,
        bodyTwoRes = model.bodyTwoRes,
        actionOneRes = model.actionLabelRes,
        onActionOneButtonClick = onButtonClick,
        onCloseButtonClick = onCloseButtonClick
    )

    /**
     * Serializable so it can travel as an Intent extra.
     */
    data class Input(val exitInstall: Boolean, val goToCatalog: Boolean) : Serializable
}
