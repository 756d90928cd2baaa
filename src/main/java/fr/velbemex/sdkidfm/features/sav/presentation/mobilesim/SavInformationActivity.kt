package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity

class SavInformationActivity : BaseActivity() {

    companion object {
        /**
         * This screen takes no extras.
         */
        fun intent(context: Context): Intent {
            return Intent(context, SavInformationActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sav_information)

        setSupportActionBar(findViewById(R.id.sav_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The button only closes this screen and returns to whichever screen opened it.
        findViewById<LoadingButton>(R.id.cta_button).setOnClickListener {
            onBackPressed()
        }
    }
}
