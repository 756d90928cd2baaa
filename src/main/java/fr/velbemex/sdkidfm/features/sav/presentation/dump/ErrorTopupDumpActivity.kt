package fr.velbemex.sdkidfm.features.sav.presentation.dump

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

class ErrorTopupDumpActivity : BaseActivity() {

    @Inject
    lateinit var errorDiscoveringViewModelFactory: ViewModelFactory<ErrorTopupDumpViewModel>

    /**
     * Lazy because the injected factory cannot be used at construction. It is first touched in
     * onCreate, when observe is called.
     */
    private val viewModel: ErrorTopupDumpViewModel by lazy {
        ViewModelProvider(this, errorDiscoveringViewModelFactory).get(ErrorTopupDumpViewModel::class.java)
    }

    lateinit var input: Input

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: TopupDumpTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error_topup_dump)
        setSupportActionBar(findViewById<Toolbar>(R.id.topup_toolbar))
        // Read before any view action can arrive, since both branches of handleViewAction use
        // input.savCode. A missing extra makes the cast throw.
        input = intent.getSerializableExtra(Input::class.java.name) as Input
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<LoadingButton>(R.id.retry_button).setOnClickListener {
            viewModel.retry()
        }
        findViewById<LoadingButton>(R.id.continue_button).setOnClickListener {
            viewModel.continueWithoutDetection()
        }
        // Clicks go through the view model, and navigation happens only when its action comes back
        // here.
        viewModel.viewAction.observe(this@ErrorTopupDumpActivity, Observer { handleViewAction(it) })

        // TRACKING
        tracker.trackScreenDumpFail()
    }

    private fun handleViewAction(viewAction: ErrorTopupDumpViewModel.ViewAction) {
        when (viewAction) {
            ErrorTopupDumpViewModel.ViewAction.Retry -> {
                tracker.trackEventDumpFailRetry()
                // Reopens the dump screen with the same code. Finishing keeps this error screen
                // off the back stack.
                navigationManager.goToTopupDump(this, input.savCode)
                finish()
            }
            ErrorTopupDumpViewModel.ViewAction.Continue -> {
                tracker.trackEventDumpFailContinue()
                // SECOND_CONTACT and PURCHASE_PROOF open dedicated forms with null as the third
                // argument. Every other code opens the general form.
                when (input.savCode) {
                    SavCode.SECOND_CONTACT -> {
                        navigationManager.goToSavSecondContact(this, SavCode.SECOND_CONTACT, null)
                    }
                    SavCode.PURCHASE_PROOF -> {
                        navigationManager.goToSavPurchaseProofForm(this, SavCode.PURCHASE_PROOF, null)
                    }
                    else -> navigationManager.goToSavForm(this, input.savCode)
                }
                finish()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes to the anchor screen, not the previous one, passing the isSavOnly flag along.
        navigationManager.goToAnchor(this, viewModel.isSavOnly())
        finish()
        return true
    }

    companion object {
        fun intent(context: Context, savCode: SavCode) = Intent(context, ErrorTopupDumpActivity::class.java)
                .putExtra(Input::class.java.name, Input(savCode))
    }

    data class Input(val savCode: SavCode) : Serializable
}
