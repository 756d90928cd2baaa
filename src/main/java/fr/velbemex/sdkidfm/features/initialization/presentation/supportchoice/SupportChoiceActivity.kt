package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjection
import fr.velbemex.sdkidfm.domains.initialization.NfcFeaturesState
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.adapter.SupportChoiceAdapter
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.model.Choice
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

/**
 * Needs the Input extra that intent() puts on the launching intent, so start this screen through
 * intent().
 */
class SupportChoiceActivity : BaseActivity() {

    override fun nfcRequired() = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SupportChoiceViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: SupportChoiceTracker

    /**
     * Only the position is passed on, so it must index the same list last given to showChoices.
     */
    private val onItemClickListener = object : SupportChoiceAdapter.OnItemClickListener {
      override fun onItemClick(position: Int) {
        viewModel.onChoiceClick(position)
      }
    }

    companion object {
        /**
         * The extra's key is Input's class name, and onCreate reads it back with that key. Without
         * this extra the cast there throws.
         */
        fun intent(context: Context, nfcFeaturesState: NfcFeaturesState): Intent = Intent(context, SupportChoiceActivity::class.java)
          .putExtra(Input::class.java.name, Input(nfcFeaturesState))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because the lazy viewModel reads viewModelFactory, a lateinit that
        // throws if read before it is set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_support_choice)

        val toolbar: Toolbar = findViewById(R.id.nfc_idfm_support_choice_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        tracker.trackScreen()
        val input: Input = intent.getSerializableExtra(Input::class.java.name) as Input
        // This runs on every onCreate, including after rotation, when ViewModelProvider returns
        // the same view model instance again.
        viewModel.load(input.nfcFeaturesState)

        // Each emission resets the title and rebuilds the whole grid.
        viewModel.viewModel.observe(this, Observer {
          updateTitle(serviceState = it.serviceState)
          showChoices(choices = it.choices)
        })

        viewModel.viewAction.observe(this, Observer {
            // Null actions are ignored.
            it?.apply { handleViewAction(this) }
          }
        )

        findViewById<AppCompatButton>(R.id.how_it_work_cta).setOnClickListener {
          navigationManager.goToSdkExplanation(this)
          tracker.trackEventSdkExplanation()
        }
    }


    /**
     * Lazy, so the factory is read on first use after injection and not at construction.
     */
    private val viewModel: SupportChoiceViewModel by lazy {
      ViewModelProvider(this, viewModelFactory).get(SupportChoiceViewModel::class.java)
    }

    private fun handleViewAction(viewAction: SupportChoiceViewModel.ViewAction) {
      when (viewAction) {
        SupportChoiceViewModel.ViewAction.GoToDematInstall -> {
          navigationManager.goToInstall(this)
          tracker.trackEventDematInstall()
        }
        SupportChoiceViewModel.ViewAction.GoToTopupInitialize -> {
          navigationManager.goToTopUpInstall(this)
          tracker.trackEventTopup()
        }
        SupportChoiceViewModel.ViewAction.GoToDematCatalog -> {
          navigationManager.goToCatalog(this)
          tracker.trackEventDematBuy()
        }
        SupportChoiceViewModel.ViewAction.GoToTopUp -> {
          // Started for a result. onActivityResult goes on to pass content only when this request
          // code comes back with RESULT_OK.
          navigationManager.goToDiscovery(this, RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode)
          tracker.trackEventTopup()
        }
      }
    }

    private fun showChoices(choices: List<Choice>) {
      // One span per choice puts every choice in a single row. choices must be non-empty, because
      // GridLayoutManager rejects a span count below 1.
      val layoutManager = GridLayoutManager(this, choices.size, GridLayoutManager.VERTICAL, false)
      val recyclerView = findViewById<RecyclerView>(R.id.nfc_idfm_support_choice_recycle_view)
      recyclerView.layoutManager = layoutManager
      recyclerView.adapter = SupportChoiceAdapter(this, onItemClickListener)
      (recyclerView.adapter as SupportChoiceAdapter).updateData(choices)
    }

    private fun updateTitle(serviceState: SupportChoiceViewModel.ServiceState) {
      val title = findViewById<AppCompatTextView>(R.id.nfc_idfm_support_choice_title)

      title.text = when (serviceState) {
        SupportChoiceViewModel.ServiceState.COMPATIBLE -> getString(R.string.nfc_idfm_support_choice_content_compatible)
        SupportChoiceViewModel.ServiceState.PARTIALLY_COMPATIBLE -> getString(R.string.nfc_idfm_support_choice_content)
        SupportChoiceViewModel.ServiceState.NOT_COMPATIBLE -> getString(R.string.nfc_idfm_support_choice_content_not_compatible)
        SupportChoiceViewModel.ServiceState.FEATURES_DISABLED -> getString(R.string.nfc_idfm_support_choice_content_features_disabled)
      }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode) {
            navigationManager.goToPassContent(this)
        }
    }

  override fun onBackPressed() {
    // Otherwise calling super will call finish().
    navigationManager.exitSdk(this)
  }

    /**
     * This is Serializable so it can travel as an intent extra. nfcFeaturesState must serialize as
     * well, or writing the extra fails at runtime.
     */
    data class Input(val nfcFeaturesState: NfcFeaturesState) : Serializable
}
