package fr.velbemex.sdkidfm.features.discovery.presentation.error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

class GenericErrorActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: TopupMaterializationErrorTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<GenericErrorViewModel>

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GenericErrorViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_error)

        val extras = intent.extras
        // The flag is stored under this class's name; if the extras or the flag are missing, the
        // screen shows the generic error.
        val writingError = extras?.getBoolean(GenericErrorActivity::class.java.name) ?: false

        setSupportActionBar(findViewById<Toolbar>(R.id.topup_toolbar))
        val actionBar = supportActionBar

        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            if (writingError) {
                it.setDisplayShowTitleEnabled(false)
            }
        }


        findViewById<LoadingButton>(R.id.retry_button).setOnClickListener {
            tracker.trackEventRetry()
            // Retry reports the event, then leaves this screen so the previous step can be
            // attempted again.
            onBackPressed()
        }

        findViewById<AppCompatButton>(R.id.sav_button).setOnClickListener {
            tracker.trackEventServiceClient()
            viewModel.redirectToSav()
        }

        // A writing error also shows the refund explanation and swaps in the top-up failure title.
        if (intent.extras != null && writingError) {
            findViewById<ViewGroup>(R.id.writing_error_refund_explanation).visibility =
                View.VISIBLE
            findViewById<AppCompatTextView>(R.id.message_title).setText(R.string.nfc_idfm_topup_loading_echec_title)
        }

        viewModel.viewAction.observe(this, Observer { viewAction(it) })

        tracker.trackScreen()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes to the anchor screen rather than the previous one; returning true marks the
        // navigation as handled.
        navigationManager.goToAnchor(this)
        return true
    }

    private fun navigateToSav() {
        navigationManager.goToSav(this)
        // Finishing keeps this error screen out of the back stack once SAV opens.
        finish()
    }

    private fun viewAction(viewAction: GenericErrorViewModel.ViewAction) {
        when (viewAction) {
            is GenericErrorViewModel.ViewAction.OnConnectionRequested -> navigationManager.goToConnection(
                    this, viewAction.request
            )
            GenericErrorViewModel.ViewAction.OnRedirectToSAV -> navigateToSav()
        }
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful connection started with CONNECT_FOR_SAV resumes the SAV redirect; a
        // cancelled login leaves the user here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.CONNECT_FOR_SAV.requestCode -> navigateToSav()
            }
        }
    }

    companion object {
        /**
         * The flag is stored under the key that onCreate reads.
         */
        fun intent(context: Context, isWritingError: Boolean): Intent {
            return Intent(context, GenericErrorActivity::class.java).apply {
                putExtra(GenericErrorActivity::class.java.name, isWritingError)
            }
        }
    }
}
