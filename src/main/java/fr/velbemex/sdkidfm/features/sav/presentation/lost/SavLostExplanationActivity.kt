package fr.velbemex.sdkidfm.features.sav.presentation.lost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import java.io.Serializable
import javax.inject.Inject

class SavLostExplanationActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_lost_explanation)
        setSupportActionBar(findViewById(R.id.sav_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The key must match the one used in intent(); starting this screen without that extra
        // makes the cast fail.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        findViewById<TextView>(R.id.sav_lost_explanation_title_textview).text = getString(R.string.nfc_idfm_sav_problem_lost_title)
        findViewById<TextView>(R.id.sav_lost_explanation_body_textview).text = getString(R.string.nfc_idfm_sav_problem_lost_body)
        findViewById<LoadingButton>(R.id.sav_lost_explanation_continue_button).setOnClickListener {
            navigationManager.goToSavLost(this, input.savCode)
            // Finishing means Back from the product list returns past this explanation.
            finish()
        }
        findViewById<AppCompatButton>(R.id.sav_lost_explanation_faq).setOnClickListener {
            // No finish here, so Back from the FAQ returns to this screen.
            navigationManager.goToSavLostFaq(this)
        }
    }

    /**
     * Serializable so it can travel as an intent extra, keyed by its class name.
     */
    data class Input(val savCode: SavCode) : Serializable

    companion object {
        fun intent(context: Context, savCode: SavCode): Intent {
            return Intent(context, SavLostExplanationActivity::class.java)
                .putExtra(Input::class.java.name, Input(savCode))
        }
    }
}
