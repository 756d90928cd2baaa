package fr.velbemex.sdkidfm.features.discovery.presentation.error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_not_compatible_card_error.*

class NotCompatibleCardErrorActivity : BaseActivity() {

    // Lazy because viewModelFactory is a lateinit field; reading it before injection sets it would
    // throw.
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotCompatibleCardErrorViewModel::class.java)
    }

    @Inject
    lateinit var tracker: NotCompatibleCardErrorTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NotCompatibleCardErrorViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    // The activity finishes after handing off to the customer service screen, so going back does
    // not return to this error.
    private fun navigateToSavAndFinish() {
        navigationManager.goToSav(this)
        finish()
    }

    private fun handleViewAction(viewAction: NotCompatibleCardErrorViewModel.ViewAction) {
        when (viewAction) {
            is NotCompatibleCardErrorViewModel.ViewAction.OnConnectionRequested -> navigationManager.goToConnection(this, viewAction.request)
            is NotCompatibleCardErrorViewModel.ViewAction.OnRedirectToSAV -> navigateToSavAndFinish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the connection started with CONNECT_FOR_SAV continues to
        // customer service. A cancelled login or any other request code leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.CONNECT_FOR_SAV.requestCode) {
            navigateToSavAndFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_not_compatible_card_error)
        setSupportActionBar(topup_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Tracking is sent before acting, so the event is recorded even though the screen closes
        // right after.
        message_action_one.setOnClickListener {
            tracker.trackEventTopupAnotherPass()
            onBackPressed()
        }
        message_action_two.setOnClickListener {
            tracker.trackEventServiceClient()
            viewModel.redirectToSav()
        }

        // The observer is tied to this activity's lifecycle, so actions are only handled while the
        // screen is active.
        viewModel.viewAction.observe(this, Observer { handleViewAction(it) })

        tracker.trackScreen()
    }

    override fun onSupportNavigateUp(): Boolean {
        navigationManager.goToAnchor(this)
        // Returning true marks up navigation as handled, so default up behaviour does not also
        // run.
        return true
    }

    companion object {
        fun intent(context: Context) = Intent(context, NotCompatibleCardErrorActivity::class.java)
    }
}
