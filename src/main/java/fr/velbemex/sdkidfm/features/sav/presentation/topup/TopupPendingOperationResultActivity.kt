package fr.velbemex.sdkidfm.features.sav.presentation.topup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

class TopupPendingOperationResultActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TopUpPendingOperationResultViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var topUpPendingOperationResultTracker: TopUpPendingOperationResultTracker

    /**
     * Lazy because the lateinit factory is not yet set at construction; it is read only on first
     * access, after onCreate has started.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory).get(TopUpPendingOperationResultViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topup_pending_operation)
        // The toolbar lives inside TopUpPendingOperationView, which inflates its layout in init,
        // so it already exists once setContentView returns.
        setSupportActionBar(findViewById<TopUpPendingOperationView>(R.id.topup_pending_operation_container)
            .findViewById<Toolbar>(R.id.sav_topup_toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        val viewModel = resolveViewModel()
        // The activity must be started through intent(): the extra is read under the same key, and
        // the cast throws if it is absent.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        viewModel.loadModel(input.modelType)

        // Runs on every emission, rebinding the view and tracking the screen again; a null
        // trackingScreenName skips tracking.
        viewModel.model.observe(this, Observer { uiModel ->
            findViewById<TopUpPendingOperationView>(R.id.topup_pending_operation_container).setupView(uiModel)
            uiModel.trackingScreenName?.let{ trackingScreenName ->
                topUpPendingOperationResultTracker.trackScreen(trackingScreenName)
            }
        })

        viewModel.viewAction.observe(this, Observer {
            // Null actions are ignored.
            it?.run { handleViewAction(this) }
        })
    }

    private fun resolveViewModel() = viewModelLazy.value

    private fun goToAnchorAndFinish() {
        navigationManager.goToAnchor(this, resolveViewModel().isSavOnly())
        finish()
    }

    private fun goToTopupPendingOperationAndFinish() {
        navigationManager.goToTopupPendingOperation(this)
        finish()
    }

    private fun closeScreen() = finish()

    private fun handleViewAction(viewAction: TopUpPendingOperationResultViewModel.ViewAction) {
        when(viewAction) {
            TopUpPendingOperationResultViewModel.ViewAction.GoToAnchor -> goToAnchorAndFinish()
            TopUpPendingOperationResultViewModel.ViewAction.GoToTopupPendingOperation -> goToTopupPendingOperationAndFinish()
            // Only finishes, returning to the activity below in the back stack.
            TopUpPendingOperationResultViewModel.ViewAction.GoToSavSummary -> closeScreen()
        }
    }

    data class Input(
        val modelType: TopUpPendingOperationResultViewModel.ModelType
    ) : Serializable

    companion object {
        /**
         * The key is Input's class name, matching the read in onCreate.
         */
        fun intent(context: Context, modelType: TopUpPendingOperationResultViewModel.ModelType): Intent =
            Intent(context, TopupPendingOperationResultActivity::class.java)
                .putExtra(Input::class.java.name, Input(modelType))
    }
}
