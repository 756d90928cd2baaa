package fr.velbemex.sdkidfm.features.discovery.presentation.reading

import android.app.Activity
import android.nfc.Tag
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextSwitcher
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toTextFromRes
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toastDebug
import javax.inject.Inject

class ReadingPassActivity: BaseActivity() {

    @Inject
    lateinit var readingPassViewModelFactory: ViewModelFactory<ReadingPassViewModel>
    @Inject
    lateinit var tracker: ReadingPassTracker
    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var vibratorHelper: VibratorHelper
    /**
     * Lazy so the provider is built on first use, when the injected factory is already set; it is
     * still unset while the activity is being constructed.
     */
    private val viewModel: ReadingPassViewModel by lazy {
        ViewModelProvider(this, readingPassViewModelFactory).get(ReadingPassViewModel::class.java)
    }

    lateinit var settingsRepository: SettingsRepository

    private fun handleViewAction(viewAction: ReadingPassViewModel.ViewAction) {
        when (viewAction) {
            // Timeout and both read errors are handled the same way.
            ReadingPassViewModel.ViewAction.OnTimeExceeded,
            ReadingPassViewModel.ViewAction.GoToNotCompatibleCardError,
            ReadingPassViewModel.ViewAction.GoToDiscoveryGenericError -> {
                vibratorHelper.vibratePhone(false)
                viewModel.loadModel()
                navigationManager.goToGenericError(this)
            }
            ReadingPassViewModel.ViewAction.ReadCardSuccess -> {
                vibratorHelper.vibratePhone()
                tracker.trackScreenDiscoverReadSuccess()
                // The result must be set before finish() for the caller to receive RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
            is ReadingPassViewModel.ViewAction.LogAction -> {
                Log.d("LogAction", viewAction.message)
                toastDebug(viewAction.message)
            }
            ReadingPassViewModel.ViewAction.PassFound -> tracker.trackScreenDiscoverPassFound()
        }
    }

    private fun observeModel() {
        viewModel.apply {
            loadModel()
            model.observe(this@ReadingPassActivity, Observer { renderModel(it) })
        }
    }

    private fun renderModel(model: ReadingPassViewModel.Model) {
        findViewById<TextSwitcher>(R.id.message_title).setText(model.titleRes.toTextFromRes(resources))
        findViewById<TextSwitcher>(R.id.message_body_one).setText(model.bodyRes?.toTextFromRes(resources))

        // The body line is hidden when there is no body text.
        findViewById<View>(R.id.message_body_one).isVisible = (model.bodyRes != null)
        NfcHelper.changeNfcAnimation(findViewById(R.id.header_animate_background_image_view), model.nfcAnimationStep)
        // Runs on every render, including when the last model is delivered again to a new
        // observer, so nextAction may fire more than once.
        model.nextAction?.invoke()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationManager.goToAnchor(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before the mock check below reads it.
        settingsRepository = SettingsRepositoryImpl(application)
        setContentView(R.layout.activity_discovering)

        setSupportActionBar(findViewById(R.id.topup_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        tracker.trackScreenDiscover()

        observeModel()
        viewModel.apply {
            viewAction.observe(this@ReadingPassActivity, Observer {
                // Null actions are ignored.
                it?.apply { handleViewAction(it) }
            })
            register(this@ReadingPassActivity)
        }

        DiscoverTagManager { tag: Tag -> viewModel.onTagDetected(tag) }.register(this)

        // With mocking on, a detection is started without any NFC tag.
        settingsRepository.nfcSettings().let {
            if (it?.mockEnabled == true) {
                viewModel.onTagDetected(null)
            }
        }
    }
}
