package fr.velbemex.sdkidfm.features.sav.presentation.validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import javax.inject.Inject

class SavNoTitleFoundActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var savNoTitleFoundTracker: SavNoTitleFoundTracker

    companion object {
        fun intent(context: Context) =
            Intent(context, SavNoTitleFoundActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_title_found)
        setSupportActionBar(findViewById(R.id.sav_no_title_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Finishing after opening the FAQ removes this screen from the back stack, so back does
        // not return here.
        findViewById<LoadingButton>(R.id.go_to_faq_button).setOnClickListener {
            navigationManager.goToFaq(this)
            finish()
        }

        // Runs on every onCreate, so recreating the activity, as on rotation, logs another screen
        // view.
        savNoTitleFoundTracker.trackScreen()
    }
}
