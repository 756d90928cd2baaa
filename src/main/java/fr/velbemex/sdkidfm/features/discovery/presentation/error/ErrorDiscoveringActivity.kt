/*
 * Shows the discovery error screen with retry and customer-service buttons, and routes the view
 * model's actions to the navigation manager. Injection happens first, then the layout and click
 * listeners are set up, then the view model's action stream is observed and a screen view is
 * logged. The customer-service button goes through the view model, which chooses between the
 * service screen and a connection request.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import dagger.android.AndroidInjection
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

class ErrorDiscoveringActivity : BaseActivity() {

  companion object {
    fun intent(context: Context) = Intent(context, ErrorDiscoveringActivity::class.java)
  }

  @Inject
  lateinit var errorDiscoveringViewModelFactory: ViewModelFactory<ErrorDiscoveringViewModel>
  @Inject
  lateinit var navigationManager: NavigationManager
  @Inject
  lateinit var tracker: ErrorDiscoveringTracker

  /**
   * Built on first access, which must come after injection because it needs the factory. The first
   * access is in observeLiveDatas, after inject has run.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, errorDiscoveringViewModelFactory)[ErrorDiscoveringViewModel::class.java]
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so the factory, navigation manager and tracker exist before
    // anything reads them, including the lazy view model.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_error_discovering)

    val toolbar = findViewById<Toolbar>(R.id.topup_toolbar)
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    val retryButton = findViewById<LoadingButton>(R.id.retry_button)
    retryButton.setOnClickListener {
      tracker.trackEventRetry()
      onBackPressed()
    }

    findViewById<AppCompatButton>(R.id.sav_button).setOnClickListener {
      tracker.trackEventServiceClient()
      viewModel.redirectToSav()
    }

    observeLiveDatas()
    tracker.trackScreen()
  }

  override fun onSupportNavigateUp(): Boolean {
    navigationManager.goToAnchor(this)
    return true
  }

  private fun observeLiveDatas() {
    viewModel.viewAction.observe(this) { viewAction ->
      handleViewAction(viewAction)
    }
  }

  /**
   * The null branch keeps the when exhaustive over the nullable parameter and ignores empty
   * emissions. A connection request passes its request code on to the navigation manager.
   */
  private fun handleViewAction(viewAction: ErrorDiscoveringViewModel.ViewAction?) {
    when (viewAction) {
      null -> Unit
      is ErrorDiscoveringViewModel.ViewAction.OnRedirectToSav -> navigationManager.goToSav(this)
      is ErrorDiscoveringViewModel.ViewAction.OnConnectionRequested -> {
        navigationManager.goToConnection(this, viewAction.request)
      }
    }
  }
}
