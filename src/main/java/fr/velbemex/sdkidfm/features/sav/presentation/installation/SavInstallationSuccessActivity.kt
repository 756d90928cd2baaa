package fr.velbemex.sdkidfm.features.sav.presentation.installation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

/**
 * Final screen of the installation problem flow; the content depends on the SavCode passed through
 * intent().
 */
class SavInstallationSuccessActivity : BaseActivity() {

    @Inject
    lateinit var savInstallationSuccessTracker: SavInstallationSuccessTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavGenericViewModel>

    /**
     * Lazy, so the factory is first read in the main button listener, after onCreate has finished.
     */
    private val viewModel: SavGenericViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavGenericViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sav_installation)
        val toolbar = findViewById<Toolbar>(R.id.sav_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<AppCompatTextView>(R.id.title_textview).text =
            getString(R.string.nfc_idfm_sav_install_success_title)

        findViewById<AppCompatTextView>(R.id.body_textview).text =
            getString(R.string.nfc_idfm_sav_install_success_body)

        // Throws if the extra is absent, so this screen must be started through intent(), which
        // uses the same key.
        val input = (intent?.getSerializableExtra(Input::class.java.name) as Input)

        // Only SIM_CHANGE changes the layout; any other code, including null, keeps the title and
        // body set above.
        when (input.savCode) {
            SavCode.SIM_CHANGE -> {
                findViewById<AppCompatTextView>(R.id.second_title_textview).apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.nfc_idfm_sav_problem_change_sim_or_phone_installation_all_is_good_question_title)
                }

                findViewById<AppCompatButton>(R.id.second_cta_button).apply {
                    visibility = View.VISIBLE
                    text =
                        getString(R.string.nfc_idfm_sav_problem_change_sim_or_phone_installation_all_is_good_question_yes)
                }

                // The main button label is replaced only in this branch.
                findViewById<LoadingButton>(R.id.cta_button).apply {
                    setupText(getString(R.string.nfc_idfm_sav_problem_loading_topup_cta_back_list_sav))
                }

                // Replaces the generic body set earlier in onCreate.
                findViewById<AppCompatTextView>(R.id.body_textview).apply {
                    text =
                        getString(R.string.nfc_idfm_sav_problem_change_sim_or_phone_installation_all_is_good_body1)
                }

                findViewById<AppCompatTextView>(R.id.second_body_textview).apply {
                    visibility = View.VISIBLE
                    text =
                        getString(R.string.nfc_idfm_sav_problem_change_sim_or_phone_installation_all_is_good_body2)
                }
            }
            else -> Unit
        }

        // The event is sent before navigating, and finish() keeps Back from returning to this
        // screen.
        findViewById<LoadingButton>(R.id.cta_button).setOnClickListener {
            savInstallationSuccessTracker.trackEventSavInstallationProblemSuccessBuy()
            navigationManager.goToAnchor(this, viewModel.isSavOnly())
            finish()
        }

        findViewById<AppCompatButton>(R.id.second_cta_button).setOnClickListener {
            navigationManager.goToSavInformationActivity(this)
            finish()
        }
        // Runs on every onCreate, so a recreated activity tracks the screen again.
        savInstallationSuccessTracker.trackScreen()
    }

    /**
     * Serializable so it can travel as a single intent extra; savCode may be null.
     */
    data class Input(val savCode: SavCode?) : Serializable

    companion object {
        /**
         * The extra key is the Input class name, matching the lookup in onCreate.
         */
        fun intent(context: Context, savCode: SavCode?): Intent =
            Intent(context, SavInstallationSuccessActivity::class.java).putExtra(
                Input::class.java.name,
                Input(savCode)
            )
    }
}
