package fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription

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

class SubscriptionErrorActivity : BaseActivity() {

    @Inject
    lateinit var tracker: SubscriptionErrorTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var subscriptionErrorViewModelFactory: ViewModelFactory<SubscriptionErrorViewModel>
    /**
     * Lazy so the lateinit factory is read only on first use; reading it before injection has set
     * it throws.
     */
    private val viewModel: SubscriptionErrorViewModel by lazy {
        ViewModelProvider(this, subscriptionErrorViewModelFactory)
            .get(SubscriptionErrorViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain a MessageView with id installation_main_container, or the model
        // observer fails when it looks the view up.
        setContentView(R.layout.activity_installation)
        tracker.trackScreen()
        // The value is set before any observer is attached; LiveData delivers its latest value
        // when an observer attaches, so the model still renders.
        viewModel.loadModel()
        with(viewModel) {
            viewAction.observe(this@SubscriptionErrorActivity, Observer { viewAction ->
                handleViewAction(viewAction)
            })
            model.observe(this@SubscriptionErrorActivity, Observer { model ->
                findViewById<MessageView>(R.id.installation_main_container).setupView(
                    model.buildMessageModel(viewModel::onExitRequested)
                )
            })
        }
    }

    /**
     * The parameter is nullable; a null action matches no branch and does nothing.
     */
    private fun handleViewAction(viewAction: SubscriptionErrorViewModel.ViewAction?) {
        when (viewAction) {
            null -> Unit
            SubscriptionErrorViewModel.ViewAction.OnExitRequested -> {
                navigationManager.exitInstallation(this@SubscriptionErrorActivity)
            }
        }
    }

    /**
     * The button goes through the view model, so exiting always passes through viewAction and
     * handleViewAction. A null bodyTwoRes is passed on unchanged.
     */
    private fun SubscriptionErrorViewModel.Model.buildMessageModel(onButtonClick: () -> Unit): MessageView.Model =
        MessageView.Model(
            headerImgRes = this.headerImgRes,
            titleStringRes = this.titleStringRes,
            bodyOneRes = this.bodyOneRes,
            bodyTwoRes = this.bodyTwoRes,
            actionOneRes = this.actionLabelRes,
            onActionOneButtonClick = onButtonClick
        )

    companion object {
        fun intent(context: Context) = Intent(
            context, SubscriptionErrorActivity::class.java
        )
    }
}
