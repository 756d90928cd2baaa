package fr.velbemex.sdkidfm.features.sav.presentation.topup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import javax.inject.Inject

class SavTopupRedirectActivity : BaseActivity() {

    companion object {
        fun intent(context: Context) = Intent(context, SavTopupRedirectActivity::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topup_redirect)

        // The toolbar must be installed as the action bar before supportActionBar can be non-null
        // and show the Up arrow.
        findViewById<Toolbar>(R.id.sav_toolbar).apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        findViewById<LoadingButton>(R.id.cta_button)
            .setOnClickListener {
                // finish() drops this redirect screen from the back stack, so Back from the
                // pending-operation screen does not return here.
                navigationManager.goToTopupPendingOperation(this)
                finish()
            }
    }
}
