package fr.velbemex.sdkidfm.features.sav.presentation.validation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quavinia.fusion.designsystemlib.view.LoadingButton

import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity

import javax.inject.Inject

class SavRefundSuccessActivity : BaseActivity() {

    @Inject
    lateinit var savRefundSuccessTracker: SavRefundSuccessTracker

    /**
     * The screen view is reported on every onCreate, including recreation after a configuration
     * change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_success)

        // The exit button acts like the back key and closes this screen.
        findViewById<LoadingButton>(R.id.exit_sav_success).setOnClickListener {
            onBackPressed()
        }

        savRefundSuccessTracker.trackScreen()
    }

    companion object {
        /**
         * Carries no extras; this screen needs no input.
         */
        fun intent(context: Context) = Intent(context, SavRefundSuccessActivity::class.java)
    }
}
