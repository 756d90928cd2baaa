package fr.velbemex.sdkidfm.features.sav.presentation.installation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import com.quavinia.fusion.designsystemlib.view.LoadingButton

import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity

import java.io.Serializable

import javax.inject.Inject

class SavInstallationFailureActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var savInstallationFailureTracker: SavInstallationFailureTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_installation)
        setSupportActionBar(findViewById<Toolbar>(R.id.sav_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<AppCompatTextView>(R.id.title_textview).apply {
            text = getString(R.string.nfc_idfm_sav_install_failure_title)
        }

        // This listener applies to both variants, but the button is only made visible by
        // showSimChangeSection(). The refund question leads to SAV information, not the form.
        findViewById<AppCompatButton>(R.id.second_cta_button).setOnClickListener {
            navigationManager.goToSavInformationActivity(this)
            finish()
        }

        // The Input extra must be present and stored under the Input class name, so start this
        // screen only through intent(). Any other start fails at this cast.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input

        // Eligibility-related errors only get an acknowledgement, other failures lead to the SAV form
        when (input.stage) {
            is Stage.Error.Sim,
            is Stage.Error.Subscription,
            is Stage.Error.RootedDevice,
            is Stage.Error.Phone,
            is Stage.Error.Eligibility -> showEligibilityFailure()
            else -> {
                showInstallationFailure(input)
            }
        }

        // Runs on every onCreate, so a recreated activity records the screen again.
        savInstallationFailureTracker.trackScreen()
    }

    private fun showEligibilityFailure() {
        findViewById<AppCompatTextView>(R.id.body_textview).apply {
            text = getString(R.string.nfc_idfm_sav_install_eligibility)
        }
        findViewById<LoadingButton>(R.id.cta_button).apply {
            setupText(getString(R.string.nfc_idfm_cta_i_understood))
            setOnClickListener {
                savInstallationFailureTracker.trackEventSavInstallationProblemUnderstood()
                // Eligibility failures cannot be fixed through the form, so this only returns to
                // the previous screen.
                onBackPressed()
            }
        }
    }

    private fun showInstallationFailure(input: Input) {
        findViewById<AppCompatTextView>(R.id.body_textview).apply {
            text = getString(R.string.nfc_idfm_sav_install_failure_body)
        }
        findViewById<LoadingButton>(R.id.cta_button).apply {
            setupText(getString(R.string.nfc_idfm_cta_more_information))
            setOnClickListener {
                savInstallationFailureTracker.trackEventSavInstallationProblemUnderstood()
                navigationManager.goToSavForm(this@SavInstallationFailureActivity, input.savCode)
                finish()
            }
        }
        // The SIM change section can appear only for non-eligibility failures.
        if (input.savCode == SavCode.SIM_CHANGE) showSimChangeSection()
    }

    private fun showSimChangeSection() {
        findViewById<AppCompatTextView>(R.id.second_title_textview).apply {
            visibility = View.VISIBLE
            text = getString(R.string.nfc_idfm_sav_problem_change_sim_or_phone_echec_cardlet_question)
        }
        findViewById<AppCompatButton>(R.id.second_cta_button).apply {
            visibility = View.VISIBLE
            text = getString(R.string.nfc_idfm_sav_problem_change_sim_or_phone_echec_cardlet_question_refund)
        }
        findViewById<AppCompatTextView>(R.id.second_body_textview).apply {
            visibility = View.VISIBLE
            text = getString(R.string.nfc_idfm_sav_problem_change_sim_or_phone_echec_cardlet_body)
        }
        // This overwrites the CTA label set in showInstallationFailure and keeps its click
        // listener, so it must run after that call.
        findViewById<LoadingButton>(R.id.cta_button).apply {
            setupText(getString(R.string.nfc_idfm_sav_problem_change_sim_or_phone_echec_cardlet_question_installation))
        }
    }

    /**
     * Serializable so it can travel as an Intent extra, which requires savCode and stage to
     * serialize too.
     */
    data class Input(
        val savCode: SavCode,
        val stage: Stage
    ) : Serializable

    companion object {
        fun intent(context: Context, savCode: SavCode, stage: Stage): Intent =
            Intent(context, SavInstallationFailureActivity::class.java)
                .putExtra(Input::class.java.name, Input(savCode, stage))
    }
}
