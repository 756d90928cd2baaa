package fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice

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
import kotlinx.android.synthetic.main.activity_installation.*

class RootedDeviceErrorActivity : BaseActivity() {

    /* Inject */
    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var rootedDeviceErrorViewModelFactory: ViewModelFactory<RootedDeviceErrorViewModel>

    /* View */
    private val viewModel by lazy {
        // Lazy so the injected factory is first read inside onCreate, after super.onCreate;
        // reading it before injection throws.
        ViewModelProvider(this, rootedDeviceErrorViewModelFactory).get(RootedDeviceErrorViewModel::class.java)
    }

    /* Life Cycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the observers, because the model observer casts
        // installation_main_container, which exists only once this layout is inflated.
        setContentView(R.layout.activity_installation)

        viewModel.apply {
            loadModel()
            viewAction.observe(this@RootedDeviceErrorActivity, Observer { handleViewAction(it) })
            // The value set by loadModel is delivered once the activity is started, so it does not
            // matter that loadModel runs before observe.
            model.observe(this@RootedDeviceErrorActivity, Observer {
                installation_main_container.setupView(it.toMessageModel())
            })
        }
    }

    /* Private */

    private fun handleViewAction(action: RootedDeviceErrorViewModel.ViewAction?) {
        val manager = navigationManager
        // A null action matches no branch and is ignored.
        when (action) {
            null -> Unit
            RootedDeviceErrorViewModel.ViewAction.OnActionRequested -> manager.goToAnchor(this)
            RootedDeviceErrorViewModel.ViewAction.OnExitRequested -> manager.exitInstallation(this)
        }
    }

    private fun RootedDeviceErrorViewModel.Model.toMessageModel() = MessageView.Model(
        headerImgRes = headerImgRes,
        titleStringRes = titleStringRes,
        bodyOneRes = bodyOneRes,
        actionOneRes = actionLabelRes,
        onActionOneButtonClick = onActionOneButtonClick,
        onCloseButtonClick = onCloseButtonClick
    )

    companion object {

        /* Contract */

        fun intent(context: Context): Intent =
            Intent(context, RootedDeviceErrorActivity::class.java)
    }
}
