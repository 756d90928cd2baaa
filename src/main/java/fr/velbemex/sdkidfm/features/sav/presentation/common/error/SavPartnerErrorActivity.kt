package fr.velbemex.sdkidfm.features.sav.presentation.common.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import javax.inject.Inject

class SavPartnerErrorActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: SavErrorTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_partner_error)
        // This layout reuses the generic error button id. The button only goes back.
        findViewById<LoadingButton>(R.id.sav_generic_error_button).setOnClickListener {
            onBackPressed()
        }

        tracker.trackPartnerErrorScreen()
    }

    companion object {
        /**
         * Takes no extras, so the button text is always the one from the layout.
         */
        fun intent(context: Context) = Intent(context, SavPartnerErrorActivity::class.java)
    }
}
