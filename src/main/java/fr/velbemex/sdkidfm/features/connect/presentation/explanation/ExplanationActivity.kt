package fr.velbemex.sdkidfm.features.connect.presentation.explanation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_explanation.*

class ExplanationActivity : BaseActivity() {

    @Inject
    lateinit var explanationViewModelFactory: ViewModelFactory<ExplanationViewModel>

    @Inject
    lateinit var explanationTracker: ExplanationTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    companion object {
        fun intent(context: Context) = Intent(context, ExplanationActivity::class.java)
    }

    // Lazy so the injected factory is read on first use in onCreate, not at construction while the
    // lateinit fields are still unset.
    private val viewModel by lazy {
        ViewModelProvider(this, explanationViewModelFactory).get(ExplanationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_explanation)
        setSupportActionBar(explanation_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without a request code extra no action is posted, so the body keeps the text set by the
        // layout.
        viewModel.proceedWithIntent(intent)
        explanationTracker.trackScreen()

        viewModel.viewAction.observe(this, Observer { viewAction -> updateBodyText(viewAction) })

        validate_button
                .setOnClickListener {
                    explanationTracker.trackEventExplanationUnderstood()
                    navigationManager.goToConnection(this@ExplanationActivity)
                    // Finishing here means pressing back from the connection screen does not
                    // return to this explanation.
                    finish()
                }
    }

    // A null action and ExplanationForOffer both fall through to the generic body text.
    private fun updateBodyText(viewAction: ExplanationViewModel.ViewAction?) {
        body_textview.text = when (viewAction) {
            ExplanationViewModel.ViewAction.ExplanationForSav -> resources.getString(R.string.nfc_idfm_navigoconnect_explication_body_special_sav)
            ExplanationViewModel.ViewAction.ExplanationForUserPhoto -> resources.getString(R.string.nfc_idfm_navigoconnect_explication_body_special_picture)
            else -> resources.getString(R.string.nfc_idfm_navigoconnect_explication_body)
        }
    }

}
